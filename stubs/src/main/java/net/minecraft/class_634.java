/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code ClientPlayNetworkHandler}: sunucuya gidenleri
 * (yükler, sohbet komutları, saldırılar) saklar; sunucudan gelen yük ve zaman paketini işler,
 * sunucunun alabildiğini duyurduğu kanalları tutar.
 */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

public class class_634 {
    /** Gönderilen yük: kanal ve kodekle yazılmış baytlar. */
    public record Gonderilen(class_2960 kanal, byte[] baytlar) {
    }

    private final class_310 mc;
    public final List<Gonderilen> gonderilenler = new ArrayList<>();
    public final List<String> komutlar = new ArrayList<>();
    public final List<UUID> saldirilar = new ArrayList<>();
    /** Sunucunun alabildiğini duyurduğu kanallar (vekil sunucu doldurur). */
    public final Set<class_2960> sunucuKanallari = new HashSet<>();

    public class_634(class_310 mc) {
        this.mc = mc;
    }

    public void method_45730(String komut) {
        komutlar.add(komut);
    }

    public void method_11079(class_2761 paket) {
        mc.field_1687.method_8435(paket.method_11873());
    }

    /** Sunucudan gelen özel yük: kayıtlı kodekle çözülüp alıcısına verilir. */
    public void sunucudanAl(class_2960 kanal, byte[] baytlar) {
        ClientPlayNetworking.al(mc, kanal, baytlar);
    }
}
