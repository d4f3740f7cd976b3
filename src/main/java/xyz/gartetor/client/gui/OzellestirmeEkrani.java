/*
 * Lists the registered modules as a scrollable grid of cards beside a fixed left panel, filtered
 * by a case-insensitive substring match on the module name. Init builds the search box, three
 * shortcut buttons and a close button, then fills the visible list; each edit of the search text
 * resets the scroll and refills it. Drawing and click handling both place cards through the same
 * index-based layout helpers, so a click maps to the card drawn under it. Clicking a card toggles
 * the module and saves the config, or opens its settings screen when the click lands in the card's
 * bottom-right corner.
 */
package xyz.gartetor.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.module.Module;
import xyz.gartetor.client.module.Modules;

/**
 * Ana özelleştirme ekranı: solda GarteTor markası, arama alanı ve kozmetik/HUD
 * düzeni/tuş atamaları kısayolları; sağda modül ızgarası. Modül kartında açık/kapalı
 * anahtarı ve (varsa) ayar ikonu vardır. Arama alanı modülleri ada göre süzer.
 */
public class OzellestirmeEkrani extends class_437 {

    /**
     * Screen shown again when this one is closed.
     */
    private final class_437 oncekiEkran;
    private class_342 arama;
    /**
     * Pixels the grid is scrolled up; the wheel handler keeps it between 0 and enFazlaKaydirma(),
     * and a search edit resets it to 0.
     */
    private int kaydirma = 0;
    /**
     * Modules passing the current filter, in the order Modules.hepsi() returns them; a module's
     * index here decides its card's row and column.
     */
    private final List<Module> gorunen = new ArrayList<>();

    public OzellestirmeEkrani(class_437 oncekiEkran) {
        super(class_2561.method_43470("GarteTor Özelleştirme"));
        this.oncekiEkran = oncekiEkran;
    }

    @Override
    protected void method_25426() {
        arama = new class_342(this.field_22793, 12, 78, 126, 18, class_2561.method_43470("Ara"));
        arama.method_47404(class_2561.method_43470("Modül ara..."));
        // Scroll returns to the top on every edit because a shorter filtered list can have a
        // smaller maximum than the old offset, and nothing else clamps it until the next wheel
        // event.
        arama.method_1863(metin -> {
            kaydirma = 0;
            listeyiTazele();
        });
        method_37063(arama);

        // The buttons stack upward from the bottom, 24 px apart (height minus 102, 78, 54 and 30),
        // each 20 px tall; each sub-screen receives this screen as its argument.
        method_37063(class_4185.method_46430(class_2561.method_43470("Kozmetikler"), b -> this.field_22787.method_1507(new KozmetikEkrani(this)))
                .method_46434(12, this.field_22790 - 102, 126, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("HUD Düzeni"), b -> this.field_22787.method_1507(new HudDuzeniEkrani(this)))
                .method_46434(12, this.field_22790 - 78, 126, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Tuş Atamaları"), b -> this.field_22787.method_1507(new TusAtamalariEkrani(this)))
                .method_46434(12, this.field_22790 - 54, 126, 20).method_46431());
        method_37063(class_4185.method_46430(class_2561.method_43470("Kapat"), b -> method_25419())
                .method_46434(12, this.field_22790 - 30, 126, 20).method_46431());
        // Fills gorunen on open; the new search box starts empty, so every module is listed.
        listeyiTazele();
    }

    private void listeyiTazele() {
        gorunen.clear();
        // Blank or whitespace-only text matches everything, and arama is null only before init has
        // run. Example: typing " Zoom " becomes "zoom" and keeps any module whose lowercased name
        // contains "zoom".
        String kelime = arama == null ? "" : arama.method_1882().trim().toLowerCase(Locale.ROOT);
        for (Module m : Modules.hepsi()) {
            if (!kelime.isEmpty() && !m.ad.toLowerCase(Locale.ROOT).contains(kelime)) continue;
            gorunen.add(m);
        }
    }

    private static final int PANEL_GENISLIK = 150;

    // Modül kartı boyutları ve kartlar arası boşluk.
    private static final int KART_YUKSEKLIK = 46;
    private static final int ARA = 6;

    private int izgaraX() { return PANEL_GENISLIK + 6; }
    private int izgaraGenislik() { return this.field_22789 - izgaraX() - 6; }
    /**
     * Example: an 900 px wide screen gives a grid width of 900 - 156 - 6 = 738 and 738 / 190 = 3
     * columns; at 500 px, 338 / 190 = 1.
     */
    private int sutunSayisi() {
        // Genişliğe göre en az 1, en fazla 3 sütun.
        return Math.max(1, Math.min(3, izgaraGenislik() / 190));
    }
    /**
     * Subtracts the gaps between columns, then splits the rest evenly; integer division can leave
     * a few pixels unused at the right. Example: (738 - 6 * 2) / 3 = 242 px.
     */
    private int kartGenislik() {
        int sutun = sutunSayisi();
        return (izgaraGenislik() - ARA * (sutun - 1)) / sutun;
    }
    private int izgaraUst() { return 40; }
    /**
     * Ceiling division gives the row count, and every row counts its trailing gap. Example: 7
     * modules in 3 columns is 3 rows, 3 * 52 = 156 px, which fits the 254 px between the grid top
     * and the bottom margin of a 300 px screen, so the result is 0.
     */
    private int enFazlaKaydirma() {
        int satir = (gorunen.size() + sutunSayisi() - 1) / sutunSayisi();
        int toplam = satir * (KART_YUKSEKLIK + ARA);
        return Math.max(0, toplam - (this.field_22790 - izgaraUst() - 6));
    }

    /**
     * Cards fill row by row: index 4 with 3 columns lands in column 1, row 1.
     */
    private int kartX(int indeks) { return izgaraX() + (indeks % sutunSayisi()) * (kartGenislik() + ARA); }
    private int kartY(int indeks) { return izgaraUst() + (indeks / sutunSayisi()) * (KART_YUKSEKLIK + ARA) - kaydirma; }

    @Override
    public void method_25420(class_332 g, int mx, int my, float dt) {
        // Varsayılan yarı şeffaf karartmayı atla; arka plan render içinde tam opak çiziliyor.
    }

    @Override
    public void method_25394(class_332 g, int mx, int my, float dt) {
        // Order: opaque fill, panel, cards, header cover, and the super call last so the search
        // box and buttons stay on top.
        g.method_25294(0, 0, this.field_22789, this.field_22790, Tema.ARKAPLAN_DOLU);
        panelCiz(g);
        kartlariCiz(g, mx, my);
        // Izgara başlığının arka planını kartların üzerine çiz ki kaydırılınca üst üste binmesin.
        g.method_25294(izgaraX(), 0, this.field_22789, izgaraUst() - 4, Tema.ARKAPLAN_DOLU);
        g.method_51433(this.field_22793, "Modüller", izgaraX(), 16, Tema.YAZI, false);
        String sayac = Modules.acikSayisi() + " / " + Modules.hepsi().size() + " etkin";
        // Right-aligned by subtracting the text width from the right edge less a 6 px margin.
        g.method_51433(this.field_22793, sayac, this.field_22789 - 6 - this.field_22793.method_1727(sayac), 16, Tema.YAZI_SOLUK, false);
        super.method_25394(g, mx, my, dt);
    }

    private void panelCiz(class_332 g) {
        g.method_25294(0, 0, PANEL_GENISLIK, this.field_22790, Tema.PANEL);
        g.method_25294(PANEL_GENISLIK - 1, 0, PANEL_GENISLIK, this.field_22790, Tema.CIZGI);
        g.method_51433(this.field_22793, "GarteTor", 12, 20, Tema.VURGU, false);
        g.method_51433(this.field_22793, "Özelleştirme", 12, 32, Tema.YAZI, false);
        g.method_51433(this.field_22793, Modules.acikSayisi() + " modül açık", 12, 52, Tema.YAZI_SOLUK, false);
        // The label sits 16 px above the first shortcut button at height minus 102.
        g.method_51433(this.field_22793, "Hızlı Bağlantılar", 12, this.field_22790 - 118, Tema.YAZI_SOLUK, false);
    }

    private void kartlariCiz(class_332 g, int mx, int my) {
        // Clips drawing to the grid from 4 px above its top, so cards scrolled upward are cut off
        // under the header; the call after the loop releases the clip.
        g.method_44379(izgaraX(), izgaraUst() - 4, this.field_22789, this.field_22790);
        for (int i = 0; i < gorunen.size(); i++) {
            Module m = gorunen.get(i);
            int x = kartX(i);
            int y = kartY(i);
            // Skips only cards entirely below the screen or entirely above the clip; partly
            // visible cards are still drawn.
            if (y > this.field_22790 || y + KART_YUKSEKLIK < izgaraUst() - 4) continue;
            int kartGenislik = kartGenislik();
            boolean uzerinde = mx >= x && mx < x + kartGenislik && my >= y && my < y + KART_YUKSEKLIK;
            Tema.kutu(g, x, y, kartGenislik, KART_YUKSEKLIK,
                    uzerinde ? Tema.KART_USTUNDE : Tema.KART,
                    m.acik ? Tema.VURGU_KOYU : Tema.CIZGI);
            // The name leaves 46 px on the right for the switch drawn at kartGenislik - 34, while
            // the description keeps only 8 px padding on each side.
            g.method_51433(this.field_22793, Tema.kisalt(this.field_22793, m.ad, kartGenislik - 46), x + 8, y + 8, m.acik ? Tema.YAZI : Tema.YAZI_SOLUK, false);
            g.method_51433(this.field_22793, Tema.kisalt(this.field_22793, m.aciklama, kartGenislik - 16), x + 8, y + 22, Tema.YAZI_SOLUK, false);
            Tema.anahtar(g, x + kartGenislik - 34, y + 7, m.acik);
            if (!m.ayarlar().isEmpty()) {
                // The icon is highlighted when the pointer is on the card and inside its
                // bottom-right corner.
                Tema.ayarIkonu(g, x + kartGenislik - 20, y + KART_YUKSEKLIK - 16, uzerinde && mx >= x + kartGenislik - 24 && my >= y + KART_YUKSEKLIK - 20);
            }
        }
        g.method_44380();
    }

    @Override
    public boolean method_25402(double x, double y, int tus) {
        // The search box and buttons get the click first, and a click they consume never reaches
        // the cards.
        if (super.method_25402(x, y, tus)) return true;
        // Clicks on the left panel or on the grid header are never treated as card clicks.
        if (x < izgaraX() || y < izgaraUst() - 4) return false;
        for (int i = 0; i < gorunen.size(); i++) {
            int kutuX = kartX(i);
            int kutuY = kartY(i);
            int kartGenislik = kartGenislik();
            if (x < kutuX || x >= kutuX + kartGenislik || y < kutuY || y >= kutuY + KART_YUKSEKLIK) continue;
            Module m = gorunen.get(i);
            // The settings area is the card's bottom-right 26 by 20 px and exists only when the
            // module has settings; a click anywhere else on the card toggles it.
            boolean ayarBolgesi = !m.ayarlar().isEmpty() && x >= kutuX + kartGenislik - 26 && y >= kutuY + KART_YUKSEKLIK - 20;
            if (ayarBolgesi) {
                this.field_22787.method_1507(new ModulAyarEkrani(this, m));
            } else {
                m.acik = !m.acik;
                // Saved on every toggle, not only when the screen closes.
                Config.kaydet();
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean method_25401(double x, double y, double yatay, double dikey) {
        if (x >= izgaraX()) {
            // One wheel notch moves 24 px, and a positive vertical delta scrolls toward the top.
            // Example: at 30, one notch up gives 6 and the next gives -18, clamped to 0.
            kaydirma = (int) Math.max(0, Math.min(enFazlaKaydirma(), kaydirma - dikey * 24));
            return true;
        }
        // Wheel events over the left panel go to the default handling.
        return super.method_25401(x, y, yatay, dikey);
    }

    @Override
    public void method_25419() { Config.kaydet(); this.field_22787.method_1507(oncekiEkran); }

    @Override
    public boolean method_25421() { return false; }
}
