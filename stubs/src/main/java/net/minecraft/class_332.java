/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code DrawContext}: her çizimi bir satır olarak kaydeder
 * (ne, matris yığınından sonra ekrandaki yeri, renk). Kırpma alanının tümüyle dışında kalan çizim
 * görünmez, kaydedilmez.
 */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Locale;

import org.joml.Vector3f;

public class class_332 {
    public final List<String> satirlar = new ArrayList<>();
    private final class_4587 matrisler = new class_4587();
    private final Deque<int[]> kirpmalar = new ArrayDeque<>();
    private final class_4597 tuketiciler = new class_4597.class_4598(satirlar);

    public class_4587 method_51448() {
        return matrisler;
    }

    public class_4597 method_51450() {
        return tuketiciler;
    }

    void kaydet(String ne, int x1, int y1, int x2, int y2, String geri) {
        Vector3f a = matrisler.donustur(x1, y1, 0), b = matrisler.donustur(x2, y2, 0);
        int ax = Math.round(Math.min(a.x, b.x)), ay = Math.round(Math.min(a.y, b.y));
        int bx = Math.round(Math.max(a.x, b.x)), by = Math.round(Math.max(a.y, b.y));
        int[] k = kirpmalar.peek();
        if (k != null && (bx <= k[0] || ax >= k[2] || by <= k[1] || ay >= k[3])) return;
        satirlar.add(String.format(Locale.ROOT, "%s %d %d %d %d%s", ne, ax, ay, bx, by, geri));
    }

    private static String renk(int renk) {
        return String.format(" #%08X", renk);
    }

    public void method_25294(int x1, int y1, int x2, int y2, int renk) {
        kaydet("dolgu", x1, y1, x2, y2, renk(renk));
    }

    public int method_51433(class_327 tr, String metin, int x, int y, int renk, boolean golge) {
        kaydet("yazi \"" + metin + "\"", x, y, x + tr.method_1727(metin), y + tr.field_2000, renk(renk));
        return x + tr.method_1727(metin);
    }

    public void method_25300(class_327 tr, String metin, int ortaX, int y, int renk) {
        method_51433(tr, metin, ortaX - tr.method_1727(metin) / 2, y, renk, true);
    }

    public void method_51427(class_1799 yigin, int x, int y) {
        kaydet("esya \"" + yigin.method_7964().getString() + "\"", x, y, x + 16, y + 16, "");
    }

    public void method_51431(class_327 tr, class_1799 yigin, int x, int y) {
        // No durability bar is recorded for a damaged stack, while Minecraft's drawItemInSlot
        // draws one.
        if (yigin.method_7947() > 1) {
            kaydet("esya-sayisi " + yigin.method_7947(), x, y, x + 16, y + 16, "");
        }
    }

    public void method_25293(class_2960 doku, int x, int y, int g, int h, float u, float v,
            int bolgeG, int bolgeH, int dokuG, int dokuH) {
        kaydet("doku " + doku, x, y, x + g, y + h, "");
    }

    public void method_44379(int x1, int y1, int x2, int y2) {
        // The region is pushed as given and not intersected with the one beneath it, while
        // Minecraft's scissor stack intersects nested regions.
        kirpmalar.push(new int[] {x1, y1, x2, y2});
    }

    public void method_44380() {
        kirpmalar.pop();
    }
}
