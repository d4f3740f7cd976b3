/*
 * A payload mapping player UUIDs to cape selection strings on the "gartetor:pelerin_liste"
 * channel. CODEC pairs yaz and oku, which must agree on one byte layout: a count, then for each
 * entry a UUID followed by a string of at most EN_UZUN characters.
 */
package xyz.gartetor.client.ag;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Sunucunun bildirdiği oyuncu -> pelerin eşlemesi.
 */
public record PelerinListesiPaketi(Map<UUID, String> secimler) implements class_8710 {

  public static final class_2960 KANAL =
      class_2960.method_60655("gartetor", "pelerin_liste");

  public static final class_8710.class_9154<PelerinListesiPaketi> ID =
      new class_8710.class_9154<>(KANAL);

  /**
   * The same limit is passed on write and on read, so both sides accept the same string lengths.
   */
  private static final int EN_UZUN = 256;

  public static final class_9139<class_9129, PelerinListesiPaketi> CODEC =
      class_9139.method_56438(PelerinListesiPaketi::yaz, PelerinListesiPaketi::oku);

  private static void yaz(PelerinListesiPaketi paket, class_9129 tampon) {
    tampon.method_10804(paket.secimler().size());
    for (Map.Entry<UUID, String> e : paket.secimler().entrySet()) {
      tampon.method_10797(e.getKey());
      tampon.method_10788(e.getValue(), EN_UZUN);
    }
  }

  /**
   * Bozuk ya da kötü niyetli pakette sınırsız döngü açılmasın diye hem
   * adet hem her dize için tavan var. Adet sınır dışındaysa boş liste dönüyor.
   */
  private static PelerinListesiPaketi oku(class_9129 tampon) {
    int adet = tampon.method_10816();
    // A count outside 0..5000, such as 6000, yields an empty map without reading any entries.
    if (adet < 0 || adet > 5000) {
      return new PelerinListesiPaketi(Map.of());
    }
    // The initial capacity is capped at 256, so a declared count of 5000 does not reserve a large
    // table before any entry has arrived.
    Map<UUID, String> liste = new LinkedHashMap<>(Math.min(adet, 256));
    for (int i = 0; i < adet; i++) {
      UUID kim = tampon.method_10790();
      String secim = tampon.method_10800(EN_UZUN);
      // An empty selection is still read from the buffer, which keeps the next entries aligned,
      // but that player is left out of the map.
      if (!secim.isEmpty()) {
        // A repeated UUID overwrites the earlier entry, so the last one wins.
        liste.put(kim, secim);
      }
    }
    // Map.copyOf returns an unmodifiable map whose iteration order is unspecified, so the
    // insertion order is not kept.
    return new PelerinListesiPaketi(Map.copyOf(liste));
  }

  @Override
  public class_8710.class_9154<? extends class_8710> method_56479() {
    return ID;
  }
}
