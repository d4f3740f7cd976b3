/*
 * Lets the user rebind three of the client's key bindings: a click on a row's key box marks that
 * binding as waiting, and the next key press assigns it. While a binding is waiting, Escape
 * assigns class_3675.field_16237 instead of the Escape key itself, and any other key is built from
 * its key code and scancode. Each assignment refreshes the bindings and saves the game options
 * before waiting ends. Drawing and click handling rebuild the row list on every call and share a
 * 24 px row layout that starts at y 56.
 */
package xyz.gartetor.client.gui;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_3675;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import org.lwjgl.glfw.GLFW;

import xyz.gartetor.client.PengusClient;

/**
 * Modun tuşları için tıkla-ve-tuşa-bas yeniden atama ekranı; her değişiklik
 * hemen uygulanır ve ayarlara kaydedilir.
 */
public class TusAtamalariEkrani extends class_437 {

    private final class_437 oncekiEkran;
    /**
     * Binding waiting for its next key, or null; the row whose binding is this same object shows
     * the waiting text.
     */
    private class_304 beklenen = null;

    public TusAtamalariEkrani(class_437 oncekiEkran) {
        super(class_2561.method_43470("Tuş Atamaları"));
        this.oncekiEkran = oncekiEkran;
    }

    private record Satir(String ad, class_304 tus) {}

    /**
     * Rebuilt on each call from PengusClient's static fields, so it follows the current binding
     * objects; the list order is the on-screen row order.
     */
    private List<Satir> satirlar() {
        return List.of(
                new Satir("Özelleştirme menüsü", PengusClient.tusMenu),
                new Satir("Yakınlaştırma", PengusClient.tusYakinlastirma),
                new Satir("Serbest görüş", PengusClient.tusSerbestGorus)
        );
    }

    @Override
    protected void method_25426() {
        method_37063(class_4185.method_46430(class_2561.method_43470("< Geri"), b -> method_25419())
                .method_46434(this.field_22789 / 2 - 60, this.field_22790 - 34, 120, 20).method_46431());
    }

    private static final int SATIR = 24;
    /**
     * Rows are 300 px wide and centered horizontally.
     */
    private int satirX() { return this.field_22789 / 2 - 150; }

    @Override
    public void method_25420(class_332 g, int mx, int my, float dt) {
        // Karartmayı atla; render tam opak bir arka plan çiziyor.
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float dt) {
        g.method_25294(0, 0, this.field_22789, this.field_22790, Tema.ARKAPLAN_DOLU);
        g.method_25300(this.field_22793, "Tuş Atamaları", this.field_22789 / 2, 24, Tema.VURGU);
        int y = 56;
        for (Satir satir : satirlar()) {
            Tema.kutu(g, satirX(), y, 300, SATIR - 2, Tema.KART, Tema.CIZGI);
            g.method_51433(this.field_22793, satir.ad(), satirX() + 8, y + 7, Tema.YAZI, false);
            String yazi = beklenen == satir.tus() ? "> ... <" : satir.tus().method_16007().getString();
            // The key box is 100 px wide and ends 8 px before the row's right edge (300 - 108 +
            // 100 = 292).
            int kutuX = satirX() + 300 - 108;
            g.method_25294(kutuX, y + 3, kutuX + 100, y + SATIR - 5, beklenen == satir.tus() ? Tema.VURGU_KOYU : Tema.PANEL);
            // Text is clipped to 92 px and centered by its clipped width. Example: a 40 px key
            // name starts at kutuX + 50 - 20 = kutuX + 30.
            g.method_51433(this.field_22793, Tema.kisalt(this.field_22793, yazi, 92),
                    kutuX + 50 - Math.min(92, this.field_22793.method_1727(yazi)) / 2, y + 7, Tema.YAZI, false);
            y += SATIR;
        }
        g.method_25300(this.field_22793, "Değiştirmek için tuşun üzerine tıkla, sonra yeni tuşa bas. Silmek için ESC.",
                this.field_22789 / 2, y + 12, Tema.YAZI_SOLUK);
        super.method_25394(g, mx, my, dt);
    }

    @Override
    public boolean method_25402(double x, double y, int tus) {
        // The back button gets the click first.
        if (super.method_25402(x, y, tus)) return true;
        int satirY = 56;
        for (Satir satir : satirlar()) {
            int kutuX = satirX() + 300 - 108;
            // Uses the same box bounds as drawing; clicking another box while one is waiting just
            // switches the target.
            if (x >= kutuX && x < kutuX + 100 && y >= satirY + 3 && y < satirY + SATIR - 5) {
                beklenen = satir.tus();
                return true;
            }
            satirY += SATIR;
        }
        return false;
    }

    @Override
    public boolean method_25404(int tusKodu, int tarama, int degistirici) {
        if (beklenen != null) {
            if (tusKodu == GLFW.GLFW_KEY_ESCAPE) {
                beklenen.method_1422(class_3675.field_16237);
            } else {
                beklenen.method_1422(class_3675.method_15985(tusKodu, tarama));
            }
            // Refreshes the bindings so the new key takes effect, then saves the game options.
            class_304.method_1426();
            this.field_22787.field_1690.method_1640();
            // Ends waiting; returning true here also keeps Escape from closing the screen.
            beklenen = null;
            return true;
        }
        // With nothing waiting, keys go to the default handling, where Escape closes the screen.
        return super.method_25404(tusKodu, tarama, degistirici);
    }

    @Override
    public void method_25419() { this.field_22787.method_1507(oncekiEkran); }

    @Override
    public boolean method_25421() { return false; }
}
