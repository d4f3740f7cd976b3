/* Stand-in (vekil) for Minecraft 1.21.1 {@code KeyBinding}: basılı durumu ve basma sayısı. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_304 {
    /** Oluşturulan bütün atamalar; options.txt bunlardan yazılır. */
    public static final List<class_304> HEPSI = new ArrayList<>();
    private static final Map<class_3675.class_306, class_304> TUSA_GORE = new HashMap<>();

    private final String ad;
    private final String kategori;
    private class_3675.class_306 tus;
    private boolean basili;
    private int basmaSayisi;

    public class_304(String ad, class_3675.class_307 tur, int kod, String kategori) {
        this.ad = ad;
        this.kategori = kategori;
        this.tus = tur.method_1447(kod);
        HEPSI.add(this);
        TUSA_GORE.put(tus, this);
    }

    public boolean method_1434() {
        return basili;
    }

    public boolean method_1436() {
        if (basmaSayisi == 0) return false;
        basmaSayisi--;
        return true;
    }

    public void method_23481(boolean basili) {
        this.basili = basili;
    }

    public void method_1422(class_3675.class_306 tus) {
        this.tus = tus;
    }

    public class_3675.class_306 tus() {
        return tus;
    }

    public String method_1431() {
        return ad;
    }

    public String method_1423() {
        return kategori;
    }

    public class_2561 method_16007() {
        return tus.method_27445();
    }

    public static void method_1426() {
        TUSA_GORE.clear();
        for (class_304 a : HEPSI) TUSA_GORE.put(a.tus, a);
    }

    /** Tuşa basıldı: atamanın sayacı artar. */
    public static void method_1420(class_3675.class_306 tus) {
        class_304 a = TUSA_GORE.get(tus);
        if (a != null) a.basmaSayisi++;
    }

    public static void method_1416(class_3675.class_306 tus, boolean basili) {
        class_304 a = TUSA_GORE.get(tus);
        if (a != null) a.method_23481(basili);
    }
}
