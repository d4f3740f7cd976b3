/*
 * Base for a cosmetic part: a subclass describes its boxes in modeliKur and draws itself in ciz,
 * using the helpers here. The model is built on the first kok call against a 64x64 texture and
 * cached in the instance, so modeliKur runs once per part object. Drawing goes through alici,
 * which asks the consumer provider for a buffer bound to the part's fixed texture path.
 */
package xyz.gartetor.client.kozmetik;

import java.util.function.Consumer;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

/**
 * Bir kozmetik parçası: kendi modelini kurar ve yuvasına göre oyuncunun üzerine çizer.
 */
public abstract class Parca {

    public final String id;
    public final String ad;
    public final Yuva yuva;

    /** Parçanın doku yolu. */
    protected final class_2960 doku;

    public final boolean kafayiKapla;

    private class_630 kok;

    protected Parca(String id, String ad, Yuva yuva, String dokuAdi) {
        this(id, ad, yuva, dokuAdi, false);
    }

    protected Parca(String id, String ad, Yuva yuva, String dokuAdi, boolean kafayiKapla) {
        this.id = id;
        this.ad = ad;
        this.yuva = yuva;
        // The path is fixed at construction. For example, dokuAdi "x.png" gives
        // textures/kozmetik/x.png in the gartetor-serverlock namespace.
        this.doku = class_2960.method_60655("gartetor-serverlock",
                "textures/kozmetik/" + dokuAdi);
        this.kafayiKapla = kafayiKapla;
    }

    public class_2960 doku() {
        return doku;
    }

    /** Parçanın modelini verilen köke kurar. */
    protected abstract void modeliKur(class_5610 ana);

    public abstract void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik,
            class_742 oyuncu, class_591<class_742> model,
            float uzuvAcisi, float uzuvMesafesi, float yas);

    protected class_630 kok() {
        // The model stays null until first use; cocuk also goes through kok, so asking for a child
        // triggers the build.
        if (kok == null) {
            class_5609 veri = new class_5609();
            modeliKur(veri.method_32111());
            kok = class_5607.method_32110(veri, 64, 64).method_32109();
        }
        return kok;
    }

    protected class_630 cocuk(String ad) {
        // ad must be a child name added in modeliKur.
        return kok().method_32086(ad);
    }

    protected class_4588 alici(class_4597 tuketiciler) {
        return tuketiciler.getBuffer(class_1921.method_23578(doku));
    }

    protected void cizModel(class_630 parca, class_4587 matrisler,
            class_4597 tuketiciler, int isik) {
        // Every part is drawn with the light value passed in and class_4608.field_21444 as the
        // overlay argument.
        parca.method_22698(matrisler, alici(tuketiciler), isik, class_4608.field_21444);
    }

    /** 64x64 dokuya uyumlu tek kutu üreten küçük yardımcı. */
    protected static class_5610 kutu(class_5610 ana, String ad,
            int u, int v, float x, float y, float z, int g, int yuk, int d,
            float sisme, class_5603 donusum) {
        // Adds a named child holding one box built from u, v, position, size and sisme, placed by
        // donusum, and returns what method_32117 returns so calls can nest.
        return ana.method_32117(ad, class_5606.method_32108()
                .method_32101(u, v)
                .method_32098(x, y, z, g, yuk, d, new class_5605(sisme)), donusum);
    }

    protected static class_5610 grup(class_5610 ana, String ad,
            Consumer<class_5606> kutular, class_5603 donusum) {
        // The caller adds any number of boxes to one builder, so they share a single child name
        // and transform.
        class_5606 yapici = class_5606.method_32108();
        kutular.accept(yapici);
        return ana.method_32117(ad, yapici, donusum);
    }
}
