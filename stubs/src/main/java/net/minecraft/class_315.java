/* Stand-in (vekil) for Minecraft 1.21.1 {@code GameOptions}: oyunun tuşları ve modun okuduğu ayarlar. */
package net.minecraft;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class class_315 {
    private static final String KATEGORI = "key.categories.movement";

    public final class_304 field_1894 = new class_304("key.forward", class_3675.class_307.field_1668, 87, KATEGORI);
    public final class_304 field_1913 = new class_304("key.left", class_3675.class_307.field_1668, 65, KATEGORI);
    public final class_304 field_1881 = new class_304("key.back", class_3675.class_307.field_1668, 83, KATEGORI);
    public final class_304 field_1849 = new class_304("key.right", class_3675.class_307.field_1668, 68, KATEGORI);
    public final class_304 field_1903 = new class_304("key.jump", class_3675.class_307.field_1668, 32, KATEGORI);
    public final class_304 field_1886 = new class_304("key.attack", class_3675.class_307.field_1672, 0, "key.categories.gameplay");
    public final class_304 field_1904 = new class_304("key.use", class_3675.class_307.field_1672, 1, "key.categories.gameplay");

    public boolean field_1842;

    private final class_7172<Double> gama = new class_7172<>("gamma", 0.5);
    private final class_7172<Double> hassasiyet = new class_7172<>("mouseSensitivity", 0.5);
    private final class_7172<Boolean> tersFare = new class_7172<>("invertYMouse", false);
    private final class_7172<Integer> gorusAcisi = new class_7172<>("fov", 70);
    private final Path dosya;

    /**
     * Only stores the path. Minecraft's GameOptions constructor also loads options.txt, so saved
     * values are never read back here.
     */
    public class_315(Path oyunDizini) {
        this.dosya = oyunDizini.resolve("options.txt");
    }

    public class_7172<Double> method_42473() {
        return gama;
    }

    public class_7172<Double> method_42495() {
        return hassasiyet;
    }

    public class_7172<Boolean> method_42438() {
        return tersFare;
    }

    public class_7172<Integer> method_41808() {
        return gorusAcisi;
    }

    /** options.txt: ayarlar ve her tuş ataması, oyunun biçiminde. */
    public void method_1640() {
        List<String> satirlar = new ArrayList<>();
        for (class_7172<?> s : List.of(gama, hassasiyet, tersFare, gorusAcisi)) satirlar.add(s.toString());
        for (class_304 a : class_304.HEPSI) {
            satirlar.add("key_" + a.method_1431() + ":" + a.tus().method_1442() + "." + a.tus().method_1444());
        }
        try {
            Files.write(dosya, satirlar);
        } catch (IOException hata) {
            System.err.println("Failed to save options: " + hata);
        }
    }
}
