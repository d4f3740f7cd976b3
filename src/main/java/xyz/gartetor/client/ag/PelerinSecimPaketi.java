/*
 * A payload carrying a single cape choice as a string on the "gartetor:pelerin_sec" channel.
 */
package xyz.gartetor.client.ag;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * İstemcinin sunucuya bildirdiği pelerin seçimi; alan dize olarak taşınıyor.
 */
public record PelerinSecimPaketi(String pelerin) implements class_8710 {

  public static final class_2960 KANAL =
      class_2960.method_60655("gartetor", "pelerin_sec");

  public static final class_8710.class_9154<PelerinSecimPaketi> ID =
      new class_8710.class_9154<>(KANAL);

  /**
   * The codec carries only the pelerin string and rebuilds the record through its constructor.
   */
  public static final class_9139<class_9129, PelerinSecimPaketi> CODEC =
      class_9135.field_48554.method_56432(PelerinSecimPaketi::new, PelerinSecimPaketi::pelerin).method_56430();

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
