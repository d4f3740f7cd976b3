/*
 * Stand-in (vekil) for Minecraft 1.21.1's main class, doing the host's part: istemciyi kurar,
 * fabric.mod.json'daki "client" giriş noktalarını çağırır, sonra çizicileri kurar. {@link #main}
 * ardından kısa bir oturum oynar ve ev sahibinin gördüklerini yazar.
 */
package net.minecraft.client.main;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;
import net.minecraft.class_9129;

public final class Main {
    private Main() {
    }

    /** Bir kez çalışır; sonraki çağrılar aynı istemciyi verir. */
    public static synchronized class_310 baslat() {
        if (class_310.method_1551() != null) return class_310.method_1551();
        class_310 mc = new class_310(FabricLoader.getInstance().getGameDir());
        for (ClientModInitializer giris : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            giris.onInitializeClient();
        }
        mc.method_1561().cizicileriKur();
        return mc;
    }

    public static void main(String[] args) throws IOException {
        class_310 mc = baslat();
        // Başlatıcının oyun dizinine bıraktığı dosyalar; yoksa örnekleri yazılır.
        Path dizin = FabricLoader.getInstance().getGameDir();
        if (!Files.exists(dizin.resolve("authme.txt"))) Files.writeString(dizin.resolve("authme.txt"), "login pengu123");
        if (!Files.exists(dizin.resolve("skin-uygula.txt"))) {
            Files.writeString(dizin.resolve("skin-uygula.txt"), "slim https://skin.example/pengu.png");
        }

        // Oyuncu, yanında bir komşuyla, vekil sunucuya katılır.
        class_746 ben = new class_746(new GameProfile(UUID.randomUUID(), "Pengu"));
        class_742 komsu = new class_742(new GameProfile(UUID.randomUUID(), "Komsu"));
        komsu.method_5814(2, 0, 3);
        class_638 dunya = new class_638();
        dunya.ekle(komsu);
        mc.sunucuyaKatil(dunya, ben);
        class_634 ag = mc.method_1562();
        // Sunucu modun kanallarını alabildiğini duyurur.
        ag.sunucuKanallari.add(class_2960.method_60655("gartetor", "istemci"));
        ag.sunucuKanallari.add(class_2960.method_60655("gartetor", "pelerin_sec"));

        // Sunucu pelerin listesiyle cevap verir: adet, sonra her oyuncu için kimlik ve seçim.
        class_9129 liste = new class_9129();
        liste.method_10804(1).method_10797(komsu.method_5667()).method_10788("pelerin=gartetor;kanat=kristal_kanat", 256);
        ag.sunucudanAl(class_2960.method_60655("gartetor", "pelerin_liste"), liste.baytlar());

        // Giriş (40) ve skin (140) komutları gidene dek tickler geçer, sonra bir kare çizilir.
        for (int i = 0; i < 150; i++) mc.tick();
        mc.render();
        List<String> dunyaKaresi = new ArrayList<>(mc.kare);

        System.out.println("== Oturum: " + ben.method_7334().getName() + " vekil sunucuda ==");
        for (class_634.Gonderilen g : ag.gonderilenler) {
            // Modun iki yükü de tek dizedir.
            System.out.println("yuk     " + g.kanal() + " \"" + new class_9129(g.baytlar()).method_10800(32767) + "\"");
        }
        ag.komutlar.forEach(k -> System.out.println("komut   /" + k));
        dunyaKaresi.stream().filter(s -> s.contains("kozmetik/") || s.contains("isim etiketi"))
                .map(s -> s.replaceAll(" parca .*", "")).distinct().forEach(s -> System.out.println("dunya   " + s));
        dunyaKaresi.stream().filter(s -> s.startsWith("yazi ")).forEach(s -> System.out.println("hud     " + s));

        // ESC duraklatma ekranını açar, ESC kapatır; menü tuşu (sağ Shift) özelleştirme ekranını açar.
        mc.field_1774.method_1466(0L, 256, 0, 1, 0);
        mc.render();
        ekraniYaz(mc);
        mc.field_1774.method_1466(0L, 256, 0, 1, 0);
        mc.field_1774.method_1466(0L, 344, 0, 1, 0);
        mc.field_1774.method_1466(0L, 344, 0, 0, 0);
        mc.tick();
        mc.render();
        ekraniYaz(mc);
    }

    private static void ekraniYaz(class_310 mc) {
        List<String> dugmeler = Screens.getButtons(mc.field_1755).stream().map(d -> d.method_25369().getString()).toList();
        System.out.println("ekran   " + mc.field_1755.method_25440().getString() + ": " + String.join(", ", dugmeler));
    }
}
