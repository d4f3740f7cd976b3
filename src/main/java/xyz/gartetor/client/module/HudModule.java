package xyz.gartetor.client.module;

import com.google.gson.JsonObject;

import net.minecraft.class_327;
import net.minecraft.class_332;

import xyz.gartetor.client.config.Option;

/**
 * HUD üzerinde tek bir bilgi öğesini çizen modül. Boyut ve renk ortaktır; ekrandaki yeri ekran oranı olarak
 * saklanır, böylece çözünürlük değişince yerleşim korunur.
 *
 * <p>Koordinatlar öğenin sol üst noktası için 0..1 aralığında tutulur (yüklenirken {@code [0,1]} aralığına
 * sıkıştırılır).
 */
public abstract class HudModule extends Module {

    // ──────────── Ayarlar ────────────
    public final Option.Sayi olcek =
            ayar(new Option.Sayi("olcek", "Boyut", 1.0, 0.5, 2.0, 0.05, "x"));
    public final Option.Renk renk =
            ayar(new Option.Renk("renk", "Yazı rengi", 0xFFFFFFFF));
    public final Option.Bool arkaplan =
            ayar(new Option.Bool("arkaplan", "Arka plan", true));
    public final Option.Bool golge =
            ayar(new Option.Bool("golge", "Yazı gölgesi", true));

    /** Öğenin sol üst köşesi, ekran genişliğine/yüksekliğine oran olarak; 0..1. */
    public double x, y;

    /** Kurucuda verilen varsayılan konum. */
    public final double varsayilanX, varsayilanY;

    /** HUD önizleme bayrağı. */
    public static boolean onizleme = false;

    protected HudModule(String id, String ad, String aciklama, boolean varsayilanAcik, double x, double y) {
        super(id, ad, aciklama, varsayilanAcik);
        this.x = x;
        this.y = y;
        this.varsayilanX = x;
        this.varsayilanY = y;
    }

    /** Öğenin içeriğini çizer; (0,0) öğenin sol üstüdür. */
    public abstract void ciz(class_332 ctx, class_327 tr);

    /** İçerik genişliği (boyutsuz). */
    public abstract int genislik(class_327 tr);

    /** İçerik yüksekliği (boyutsuz). */
    public abstract int yukseklik(class_327 tr);

    public int olcekliGenislik(class_327 tr) {
        // Rounds up so a fractional scaled size is never smaller than what is drawn; 37 at scale
        // 1.05 gives 38.85, which becomes 39.
        return (int) Math.ceil(genislik(tr) * olcek.deger);
    }

    public int olcekliYukseklik(class_327 tr) {
        return (int) Math.ceil(yukseklik(tr) * olcek.deger);
    }

    /** Ölçeklenmiş genişliğin ekran dışına taşmasını engelleyerek öğenin gerçek piksel x'i. */
    public int pikselX(class_327 tr, int ekranGenislik) {
        int g = olcekliGenislik(tr);
        // If the scaled width exceeds the screen, the inner min goes negative and max wins, so the
        // item sits at 0. Example: x=0.95, width 400, g=50 gives round(380)=380, clamped to 350.
        return Math.max(0, Math.min(ekranGenislik - g, (int) Math.round(x * ekranGenislik)));
    }

    public int pikselY(class_327 tr, int ekranYukseklik) {
        int yuk = olcekliYukseklik(tr);
        return Math.max(0, Math.min(ekranYukseklik - yuk, (int) Math.round(y * ekranYukseklik)));
    }

    /** Açıksa öğenin arkasına yarı saydam bir arka plan çizer. */
    protected void arkaplanCiz(class_332 ctx, int g, int yuk) {
        if (arkaplan.deger) {
            // Coordinates are in the item's own space with a 2 pixel margin on every side; alpha
            // 0x66 keeps it translucent.
            ctx.method_25294(-2, -2, g + 2, yuk + 2, 0x66000000);
        }
    }

    protected void yaziCiz(class_332 ctx, class_327 tr, String metin, int px, int py) {
        ctx.method_51433(tr, metin, px, py, renk.deger, golge.deger);
    }

    // ──────────────── Kaydetme: konum da modüle ait (yerleşim)

    @Override
    public void kaydet(JsonObject hedef) {
        super.kaydet(hedef);
        // These keys share the object with "acik" and the option keys, so no option of a HUD
        // module may use the id "x" or "y".
        hedef.addProperty("x", x);
        hedef.addProperty("y", y);
    }

    @Override
    public void yukle(JsonObject kaynak) {
        super.yukle(kaynak);
        if (kaynak.has("x")) {
            x = Math.max(0, Math.min(1, kaynak.get("x").getAsDouble()));
        }
        if (kaynak.has("y")) {
            y = Math.max(0, Math.min(1, kaynak.get("y").getAsDouble()));
        }
    }
}
