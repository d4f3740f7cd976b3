/*
 * Shared driver for the game tests. baslat starts the game, and katil joins a new player. The
 * other helpers feed key, character, cursor and click events through the game's own input fields,
 * run ticks and render frames whose drawn lines come back as strings. The input, tick and frame
 * helpers reach the game through baslat on each use, so any of them can be the first call in a
 * test. ayar writes an option's value straight into its field, found by id.
 */
package xyz.gartetor.client;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.client.main.Main;

import xyz.gartetor.client.config.Option;
import xyz.gartetor.client.module.Module;

/** Testlerin ortak yolu: oyunu yükleyici vekiliyle başlatır, girdiyi vekilin kendi çağrılarıyla verir. */
public final class Oyun {
    private Oyun() {
    }

    /** Oyun dizinini temizleyip (ilk çağrıda) modu yükleyici vekiliyle başlatır. */
    public static class_310 baslat() {
        // Files are deleted only while class_310.method_1551() returns null. Once it returns an
        // instance, files written by earlier tests are kept. The paths are relative, so they
        // resolve against the working directory.
        if (class_310.method_1551() == null) {
            for (String ad : List.of("config/gartetor.json", "options.txt", "authme.txt", "skin-uygula.txt", "gartetor-kozmetik.json")) {
                try {
                    Files.deleteIfExists(Path.of(ad));
                } catch (IOException hata) {
                    // The IOException is wrapped as unchecked so baslat needs no throws clause,
                    // and a failed delete stops the test at once.
                    throw new RuntimeException(hata);
                }
            }
        }
        return Main.baslat();
    }

    public static class_746 katil() {
        class_310 mc = baslat();
        // Each call passes a new class_638 and a new player to sunucuyaKatil. The player is named
        // Pengu and has a random UUID, and it is returned so tests can place it and read it.
        class_746 ben = new class_746(new GameProfile(UUID.randomUUID(), "Pengu"));
        mc.sunucuyaKatil(new class_638(), ben);
        return ben;
    }

    public static void tus(int kod, boolean basili) {
        // basili goes in as 1 for press or 0 for release in the fourth argument; every other
        // number passed is 0.
        baslat().field_1774.method_1466(0L, kod, 0, basili ? 1 : 0, 0);
    }

    /**
     * Press and release follow each other with no tick between them.
     */
    public static void bas(int kod) {
        tus(kod, true);
        tus(kod, false);
    }

    public static void yaz(String metin) {
        // One event is sent per char; a char is a UTF-16 unit, so a character outside the basic
        // plane arrives as two events.
        for (char c : metin.toCharArray()) baslat().field_1774.method_1457(0L, c, 0);
    }

    public static void fare(double x, double y) {
        baslat().field_1729.method_1600(0L, x, y);
    }

    /**
     * The cursor is moved first so the click lands at (x, y); button tus then gets action 1
     * followed by action 0.
     */
    public static void tikla(double x, double y, int tus) {
        fare(x, y);
        baslat().field_1729.method_1601(0L, tus, 1, 0);
        baslat().field_1729.method_1601(0L, tus, 0, 0);
    }

    public static void tickler(int adet) {
        // With adet 0 no tick runs and baslat is not called.
        for (int i = 0; i < adet; i++) baslat().tick();
    }

    /** Bir kare çizer ve çizilen satırları verir. */
    public static List<String> kare() {
        baslat().render();
        // The game's kare field is returned as is, with no copy made here.
        return baslat().kare;
    }

    /** Modülün kimliğiyle andığı ayara değer yazar (özel alanlar dahil). */
    public static void ayar(Module m, String id, Object deger) {
        // Only the first option whose id matches is written. A value of the wrong type throws
        // ClassCastException. Sayi accepts any Number and stores it as a double, for example 64
        // becomes 64.0.
        for (Option o : m.ayarlar()) {
            if (!o.id.equals(id)) continue;
            if (o instanceof Option.Bool b) b.deger = (Boolean) deger;
            else if (o instanceof Option.Secim s) s.indeks = (Integer) deger;
            else if (o instanceof Option.Sayi s) s.deger = ((Number) deger).doubleValue();
            // An option with a matching id but of another kind also returns here, without any
            // change.
            return;
        }
        // An unknown id fails with the id as the message.
        throw new IllegalArgumentException(id);
    }

    public static boolean ciziliMi(List<String> kare, String parca) {
        return kare.stream().anyMatch(s -> s.contains(parca));
    }
}
