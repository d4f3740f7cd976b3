package xyz.gartetor.client.module;

import java.util.List;

import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Bir veya birden fazla metin satırı olarak gösterilen hazır HUD öğesi. Alt sınıflar yalnızca {@link #satirlar()}
 * sağlar; boyut hesabı ve çizim burada yapılır.
 */
public abstract class MetinHud extends HudModule {

    protected MetinHud(String id, String ad, String aciklama, boolean varsayilanAcik, double x, double y) {
        super(id, ad, aciklama, varsayilanAcik, x, y);
    }

    /** Metin satırları; boşsa hiçbir şey çizilmez. */
    protected abstract List<String> satirlar();

    @Override
    public void ciz(class_332 ctx, class_327 tr) {
        List<String> s = satirlar();
        // An empty list returns before the background, so nothing at all is drawn.
        if (s.isEmpty()) {
            return;
        }
        arkaplanCiz(ctx, genislik(tr), yukseklik(tr));
        int py = 0;
        for (String satir : s) {
            yaziCiz(ctx, tr, satir, 0, py);
            // yazı tipi satır yüksekliği + 1 piksel aralık
            py += tr.field_2000 + 1;
        }
    }

    @Override
    public int genislik(class_327 tr) {
        int en = 0;
        for (String satir : satirlar()) {
            en = Math.max(en, tr.method_1727(satir));
        }
        return en;
    }

    @Override
    public int yukseklik(class_327 tr) {
        int adet = satirlar().size();
        // The last line has no trailing gap: three lines give 3 * 10 - 1 = 29.
        return adet == 0 ? 0 : adet * (tr.field_2000 + 1) - 1;
    }
}
