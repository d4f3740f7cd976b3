package xyz.gartetor.client.ag;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Sunucuya gönderilen istemci paketi: "gartetor" kanalı üzerinden
 * istemcinin sürümünü bildirir.
 */
public record IstemciPaketi(String surum) implements class_8710 {

  /**
   * Both ends match this payload by the "gartetor:istemci" identifier, so changing the
   * namespace or path breaks the exchange.
   */
  public static final class_2960 KANAL = class_2960.method_60655("gartetor", "istemci");

  public static final class_8710.class_9154<IstemciPaketi> ID = new class_8710.class_9154<>(KANAL);

  /**
   * The payload is only the version string, written and read through one shared string codec.
   */
  public static final class_9139<class_9129, IstemciPaketi> CODEC =
      class_9135.field_48554.method_56432(IstemciPaketi::new, IstemciPaketi::surum).method_56430();

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
