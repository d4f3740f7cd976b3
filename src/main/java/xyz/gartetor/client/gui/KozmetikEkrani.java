/*
 * Builds a cosmetics menu with four areas. Slot tabs sit across the top-left and wrap onto extra
 * rows in narrow windows. A scrollable card list of the selected slot's options sits below them,
 * two toggle rows sit above the close button, and a live player preview fills the right column.
 * listeyiTazele rebuilds secenekler whenever the screen is set up or the tab changes. Drawing and
 * click handling take every rectangle from the same layout helpers, so hit areas match what is
 * drawn. Picking a card stores the choice, saves the config and sends the cape choice.
 */
package xyz.gartetor.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1109;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;

import xyz.gartetor.client.PengusClient;
import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.kozmetik.Parca;
import xyz.gartetor.client.kozmetik.Parcalar;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/**
 * Kozmetikler menüsü. Sol tarafta yuva sekmeleri ve seçili yuvanın seçenek
 * listesi; sağda karakterin canlı önizlemesi yer alır.
 */
public class KozmetikEkrani extends class_437 {

    /**
     * Card height in pixels; cards advance by this plus a 4-pixel gap, so one card step is 38.
     */
    private static final int KART_YUKSEKLIK = 34;
    /**
     * Outer margin and spacing used throughout the layout.
     */
    private static final int ARA = 6;
    private static final int SEKME_YUKSEKLIK = 18;
    private static final int AYAR_YUKSEKLIK = 24;
    /**
     * Width reserved on the right for the preview panel, which is subtracted from the list width.
     */
    private static final int ONIZLEME_GENISLIK = 150;

    /**
     * Screen restored when this menu closes.
     */
    private final class_437 oncekiEkran;

    /** Bir seçenek: id null ise "yok" seçeneği. Pelerinlerin dokusu
     *  Kozmetikler'den alınır, parçalarınki kendisinde taşınır. */
    private record Secenek(String id, String ad, String aciklama,
            class_2960 doku, boolean pelerin) {}

    /**
     * Options of the current tab; index 0 is always the empty choice added by listeyiTazele.
     */
    private final List<Secenek> secenekler = new ArrayList<>();
    /**
     * Active slot tab; the menu starts on the cape slot.
     */
    private Yuva sekme = Yuva.PELERIN;
    /**
     * Scroll of the card list in pixels; the scroll handler keeps it within 0..enFazlaKaydirma(),
     * and a list rebuild resets it to 0.
     */
    private int kaydirma = 0;

    public KozmetikEkrani(class_437 oncekiEkran) {
        super(class_2561.method_43470("Kozmetikler"));
        this.oncekiEkran = oncekiEkran;
    }

    @Override
    protected void method_25426() {
        // Rebuilding on each setup also returns the list to the top.
        listeyiTazele();

        // The close button sits 26 pixels above the bottom edge, and ayarBlokUst places the toggle
        // rows above it.
        method_37063(class_4185.method_46430(class_2561.method_43470("Kapat"),
                b -> method_25419())
                .method_46434(ARA, field_22790 - 26, 100, 20).method_46431());
    }

    /** Sekmeyi değiştirmek ya da ekran açılmak = yeniden döşe. */
    private void listeyiTazele() {
        // Clearing first keeps repeated calls from piling up options.
        secenekler.clear();
        // The empty option has a null id, and seciliMi shows it as selected when the slot has no
        // choice.
        secenekler.add(new Secenek(null,
                sekme == Yuva.PELERIN ? "Pelerin yok" : "Takılı değil",
                "Bu yuvayı boş bırak", null, false));
        // Cape options carry no texture because simgeCiz looks it up by id at draw time, while
        // part options carry their own.
        if (sekme == Yuva.PELERIN) {
            for (Kozmetikler.Pelerin p : Kozmetikler.pelerinler()) {
                secenekler.add(new Secenek(
                        p.id(), p.ad(), "Tıkla ve tak", null, true));
            }
        } else {
            for (Parca p : Parcalar.yuvadakiler(sekme)) {
                secenekler.add(new Secenek(
                        p.id, p.ad, "Tıkla ve tak", p.doku(), false));
            }
        }
        // The new list may be shorter, so the old offset could leave every card out of view.
        kaydirma = 0;
    }

    // --------------------------------------------------------------- yerleşim

    private int listeGenislik() {
        // The width left after the preview and three margins, never below 120; e.g. a 427-wide
        // window gives 427 - 150 - 18 = 259.
        return Math.max(120, field_22789 - ONIZLEME_GENISLIK - ARA * 3);
    }

    private int sekmeY() {
        // Top of the first tab row, just below the two title lines drawn at y 12 and 24.
        return 38;
    }

    private int listeUst() {
        // Each tab row takes 21 pixels, plus 4 before the cards; two rows give 38 + 42 + 4 = 84.
        return sekmeY() + sekmeSatiri() * 21 + 4;
    }

    private int sekmeSatiri() {
        return sekmeKonum(null, true);
    }

    /** Sekmenin x konumunu (satirSayisi ise toplam satır sayısını) verir;
     *  dar pencerede sekmeler satıra sarar. */
    private int sekmeKonum(Yuva hedef, boolean satirSayisi) {
        // Tabs may extend to the right edge of the card list.
        int enFazla = ARA + listeGenislik();
        int x = ARA;
        int satir = 0;
        for (Yuva yuva : Yuva.values()) {
            int g = sekmeGenislik(yuva);
            // A tab wraps only when it is not already first on its row, so an over-wide tab sits
            // alone on a row instead of leaving an empty one.
            if (x > ARA && x + g > enFazla) {
                x = ARA;
                satir++;
            }
            // In position mode, this returns the x where the target tab begins.
            if (!satirSayisi && yuva == hedef) {
                return x;
            }
            // Tabs are separated by 4 pixels.
            x += g + 4;
        }
        // Row count is the last row index plus one; in position mode with no match, the x after
        // the last tab comes back.
        return satirSayisi ? satir + 1 : x;
    }

    /**
     * Repeats the wrapping walk of sekmeKonum to find the target's row and turns it into a y; both
     * walks must stay in step or tabs would be drawn in one place and hit-tested in another.
     */
    private int sekmeSatirY(Yuva hedef) {
        int enFazla = ARA + listeGenislik(), x = ARA, satir = 0;
        for (Yuva yuva : Yuva.values()) {
            int g = sekmeGenislik(yuva);
            if (x > ARA && x + g > enFazla) {
                x = ARA;
                satir++;
            }
            if (yuva == hedef) return sekmeY() + satir * 21;
            x += g + 4;
        }
        // Falls back to the first row when the target is not found.
        return sekmeY();
    }

    private int listeAlt() {
        // Cards end one margin above the toggle block.
        return ayarBlokUst() - ARA;
    }

    /** Ayar satırları Kapat düğmesinin üstünde durur. */
    private int ayarBlokUst() {
        // ayar sayısı sabit; buton şeridi sabit y'de
        return field_22790 - 58 - (AYAR_YUKSEKLIK + 3);
    }

    private int ayarSatiriY(int indeks) {
        // Rows are 27 pixels apart; the block top is height - 85, so rows 0 and 1 start at height
        // - 85 and height - 58, and the second ends at height - 34, above the close button at
        // height - 26.
        return ayarBlokUst() + indeks * (AYAR_YUKSEKLIK + 3);
    }

    private int kartY(int indeks) {
        // Card top on screen is the list top plus 38 per index, minus the scroll offset.
        return listeUst() + indeks * (KART_YUKSEKLIK + 4) - kaydirma;
    }

    private int enFazlaKaydirma() {
        // The limit is total card height minus the visible list height, never negative; e.g. 10
        // options give 380, and a 200-pixel list allows 180.
        int toplam = secenekler.size() * (KART_YUKSEKLIK + 4);
        return Math.max(0, toplam - (listeAlt() - listeUst()));
    }

    private int sekmeX(Yuva yuva) {
        return sekmeKonum(yuva, false);
    }

    private int sekmeGenislik(Yuva yuva) {
        // Text width plus 16 pixels of padding, matching the 8-pixel label offset in sekmeleriCiz.
        return field_22793.method_1727(yuva.ad) + 16;
    }

    // ----------------------------------------------------------------- çizim

    // Arka planı method_25394 kendisi çiziyor.
    @Override
    public void method_25420(class_332 ctx, int fareX, int fareY, float delta) {
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float delta) {
        // Fills the whole screen with the theme background, since the background override draws
        // nothing.
        ctx.method_25294(0, 0, field_22789, field_22790, Tema.ARKAPLAN_DOLU);
        ctx.method_51433(field_22793, "Kozmetikler", ARA, 12, Tema.VURGU, false);
        ctx.method_51433(field_22793, "Seç, üstünde anında görün", ARA, 24, Tema.YAZI_SOLUK, false);

        sekmeleriCiz(ctx, fareX, fareY);
        kartlariCiz(ctx, fareX, fareY);
        onizlemeCiz(ctx, fareX, fareY);
        ayarSatiriCiz(ctx, fareX, fareY);

        // The warning starts at x 116, right of the 100-wide close button, and is shortened to fit
        // the remaining width.
        if (!Modules.KOZMETIKLER.acik) {
            ctx.method_51433(field_22793,
                    Tema.kisalt(field_22793, "Launcher Kozmetikleri modülü kapalı; hiçbiri görünmez.",
                            field_22789 - ARA * 2 - 112),
                    116, field_22790 - 20, 0xFFE0B341, false);
        }

        // Drawn last, so the close button appears over the custom panels.
        super.method_25394(ctx, fareX, fareY, delta);
    }

    private void sekmeleriCiz(class_332 ctx, int fareX, int fareY) {
        for (Yuva yuva : Yuva.values()) {
            // Row y and x come from two separate wrap walks, each run once per tab every frame.
            int y = sekmeSatirY(yuva);
            int x = sekmeX(yuva), g = sekmeGenislik(yuva);
            boolean secili = yuva == sekme;
            boolean uzerinde = fareX >= x && fareX < x + g
                    && fareY >= y && fareY < y + SEKME_YUKSEKLIK;

            // The selected tab gets the highlight fill and an accent border; hovering changes only
            // the fill.
            Tema.kutu(ctx, x, y, g, SEKME_YUKSEKLIK,
                    secili ? Tema.KART_USTUNDE : uzerinde ? Tema.KART : Tema.PANEL,
                    secili ? Tema.VURGU : Tema.CIZGI);
            ctx.method_51433(field_22793, yuva.ad, x + 8, y + 5,
                    secili ? Tema.YAZI : Tema.YAZI_SOLUK, false);

            // Yuvada takılı kozmetik varsa sekmenin köşesine nokta.
            if (Secimler.kendi(yuva) != null) {
                // A 3×3 accent dot set 3 pixels in from the tab's right edge.
                ctx.method_25294(x + g - 6, y + 4, x + g - 3, y + 7, Tema.VURGU);
            }
        }
    }

    private void kartlariCiz(class_332 ctx, int fareX, int fareY) {
        int g = listeGenislik();
        // Clips drawing to the list area so partly scrolled cards are cut off; the clip is closed
        // at the end of the method.
        ctx.method_44379(ARA, listeUst(), ARA + g, listeAlt());
        for (int i = 0; i < secenekler.size(); i++) {
            int y = kartY(i);
            // Skips cards lying wholly above or below the visible area.
            if (y > listeAlt() || y + KART_YUKSEKLIK < listeUst()) continue;

            Secenek s = secenekler.get(i);
            boolean secili = seciliMi(s);
            boolean uzerinde = fareX >= ARA && fareX < ARA + g
                    && fareY >= y && fareY < y + KART_YUKSEKLIK;

            Tema.kutu(ctx, ARA, y, g, KART_YUKSEKLIK,
                    uzerinde ? Tema.KART_USTUNDE : Tema.KART,
                    secili ? Tema.VURGU : Tema.CIZGI);
            simgeCiz(ctx, s, ARA + 6, y + 4);

            // Name and description are shortened to the width minus 100, leaving room for the icon
            // and the SEÇİLİ label.
            ctx.method_51433(field_22793, Tema.kisalt(field_22793, s.ad(), g - 100), 38, y + 8,
                    secili ? Tema.YAZI : Tema.YAZI_SOLUK, false);
            ctx.method_51433(field_22793, Tema.kisalt(field_22793, s.aciklama(), g - 100), 38,
                    y + 20, Tema.YAZI_SOLUK, false);

            if (secili) {
                String etiket = "SEÇİLİ";
                // Right-aligned 8 pixels from the card edge using the measured text width.
                ctx.method_51433(field_22793, etiket,
                        ARA + g - 8 - field_22793.method_1727(etiket), y + 13, Tema.VURGU, false);
            }
        }
        ctx.method_44380();
    }

    /**
     * Seçeneğin simgesi: pelerinlerde dokunun 10×16'lık bölgesi, parçalarda
     * kendi dokusunun sol üst 36×36'lık bölgesi küçültülerek çizilir.
     */
    private void simgeCiz(class_332 ctx, Secenek s, int x, int y) {
        // The empty option shows a framed box with an x.
        if (s.id() == null) {
            Tema.kutu(ctx, x, y, 20, 26, 0xFF1A2030, Tema.CIZGI);
            ctx.method_51433(field_22793, "x", x + 8, y + 9, Tema.YAZI_SOLUK, false);
            return;
        }
        if (s.pelerin()) {
            // Cape textures are looked up by id every frame; when none is available, only a blank
            // frame is drawn.
            class_2960 doku = Kozmetikler.doku(s.id());
            if (doku == null) {
                Tema.kutu(ctx, x, y, 20, 26, 0xFF1A2030, Tema.CIZGI);
                return;
            }
            ctx.method_25294(x, y, x + 20, y + 26, 0xFF1A2030);
            // The source region starts at (1,1) on a 64×32 sheet and is stretched to 16×26.
            ctx.method_25293(doku, x + 2, y, 16, 26, 1.0F, 1.0F, 10, 16, 64, 32);
        } else {
            ctx.method_25294(x, y, x + 20, y + 26, 0xFF1A2030);
            // Part textures are drawn as 64×64 sheets, scaling the 36×36 corner to 16×16, which
            // leaves 5 pixels above and below in the 26-high box.
            ctx.method_25293(s.doku(), x + 2, y + 5, 16, 16, 0.0F, 0.0F, 36, 36, 64, 64);
        }
    }

    private boolean seciliMi(Secenek s) {
        String secim = Secimler.kendi(sekme);
        // The null-id option counts as selected exactly when the slot has no choice; the others
        // compare ids with equals.
        return s.id() == null ? secim == null : s.id().equals(secim);
    }

    private void ayarSatiriCiz(class_332 ctx, int fareX, int fareY) {
        // Row indices 0 and 1 must match the order tested in the click handler, which flips these
        // same two settings.
        ayarSatiriCiz(ctx, fareX, fareY, 0, "Elytra takınca pelerin deseni kalsın",
                Modules.KOZMETIKLER.elytraya.deger);
        ayarSatiriCiz(ctx, fareX, fareY, 1, "Kozmetik kar efektlerini göster",
                Modules.KOZMETIKLER.karGoster.deger);
    }

    private void ayarSatiriCiz(class_332 ctx, int fareX, int fareY,
            int indeks, String etiket, boolean acik) {
        int g = listeGenislik();
        int y = ayarSatiriY(indeks);
        boolean uzerinde = fareX >= ARA && fareX < ARA + g
                && fareY >= y && fareY < y + AYAR_YUKSEKLIK;
        Tema.kutu(ctx, ARA, y, g, AYAR_YUKSEKLIK,
                uzerinde ? Tema.KART_USTUNDE : Tema.KART, acik ? Tema.VURGU_KOYU : Tema.CIZGI);
        // The label is shortened to leave 44 pixels for the switch on the right.
        ctx.method_51433(field_22793, Tema.kisalt(field_22793, etiket, g - 44), ARA + 8, y + 8,
                acik ? Tema.YAZI : Tema.YAZI_SOLUK, false);
        Tema.anahtar(ctx, ARA + g - 34, y + 6, acik);
    }

    private void onizlemeCiz(class_332 ctx, int fareX, int fareY) {
        // Without a loaded player there is nothing to preview, so the panel is skipped entirely.
        if (field_22787 == null || field_22787.field_1724 == null) return;
        var oyuncu = field_22787.field_1724;

        // The panel runs from the tab row top down to one margin above the toggle block, in the
        // right column.
        int x1 = field_22789 - ONIZLEME_GENISLIK - ARA;
        int y1 = sekmeY();
        int x2 = field_22789 - ARA;
        int y2 = ayarBlokUst() - ARA;

        Tema.kutu(ctx, x1, y1, x2 - x1, y2 - y1, Tema.PANEL, Tema.CIZGI);
        String baslik = "Karakterin";
        ctx.method_51433(field_22793, baslik, (x1 + x2) / 2 - field_22793.method_1727(baslik) / 2,
                y1 + 8, Tema.YAZI_SOLUK, false);

        // Üstüne takılanları altta listele — "neyi nereye taktım" tek bakışta.
        int yazi = y2 - 12;
        // Walks slots from last to first while the text moves upward, so names read top to bottom
        // in slot order.
        for (int i = Yuva.values().length - 1; i >= 0; i--) {
            Yuva yuva = Yuva.values()[i];
            String id = Secimler.kendi(yuva);
            if (id == null) continue;
            String ad;
            if (yuva == Yuva.PELERIN) {
                // For the cape slot, the shown name comes from the player's id and profile name
                // rather than the stored id.
                ad = Kozmetikler.pelerinAdi(field_22787.field_1724.method_5667(),
                        field_22787.field_1724.method_7334().getName());
            } else {
                Parca p = Parcalar.bul(id);
                // Falls back to the raw id when the part is unknown.
                ad = p != null ? p.ad : id;
            }
            // A null name is skipped without using up a line.
            if (ad != null) {
                String kisa = Tema.kisalt(field_22793, ad, x2 - x1 - 12);
                ctx.method_51433(field_22793, kisa, (x1 + x2) / 2 - field_22793.method_1727(kisa) / 2,
                        yazi, Tema.YAZI_SOLUK, false);
                // Each listed name takes 11 pixels.
                yazi -= 11;
            }
        }

        // The model area ends 4 pixels above the lowest name, but at least 60 pixels below the
        // panel top.
        int alt = Math.max(y1 + 60, yazi - 4);
        // Size is half the free height after the 24-pixel header, kept within 28..75; e.g. alt -
        // y1 = 200 gives 88, which becomes 75.
        int boy = Math.max(28, Math.min(75, (alt - y1 - 24) / 2));
        // Yakınlaştırma tuşu basılıyken model büyütülür.
        boolean yakinlastir = Modules.YAKINLASTIRMA.acik
                && PengusClient.tusYakinlastirma.method_1434();
        // Zoom scales the size by 1.8 up to 140, so 75 becomes 135.
        if (yakinlastir) boy = Math.min(140, (int) (boy * 1.8f));
        class_490.method_2486(ctx,
                x1 + 4, y1 + 20, x2 - 4, alt,
                boy, 0.0625f, fareX, fareY, oyuncu);
    }

    @Override
    public boolean method_25402(double fareX, double fareY, int tus) {
        // Widgets such as the close button get the click first.
        if (super.method_25402(fareX, fareY, tus)) return true;

        // The tab hit test runs only inside the band of tab rows.
        if (fareY >= sekmeY() && fareY < listeUst()) {
            for (Yuva yuva : Yuva.values()) {
                int x = sekmeX(yuva), y = sekmeSatirY(yuva);
                if (fareX >= x && fareX < x + sekmeGenislik(yuva)
                        && fareY >= y && fareY < y + SEKME_YUKSEKLIK) {
                    // Clicking the active tab uses up the click without a rebuild or sound.
                    if (sekme != yuva) {
                        sekme = yuva;
                        listeyiTazele();
                        tikSesi();
                    }
                    return true;
                }
            }
        }

        int g = listeGenislik();
        // Everything below lies in the left column; clicks elsewhere, including on the preview,
        // are not handled.
        if (fareX < ARA || fareX >= ARA + g) return false;

        // Toggle rows are tested before cards; listeAlt ends above the toggle block, so the two
        // never overlap.
        if (fareY >= ayarSatiriY(0) && fareY < ayarSatiriY(0) + AYAR_YUKSEKLIK) {
            Modules.KOZMETIKLER.elytraya.deger = !Modules.KOZMETIKLER.elytraya.deger;
            // Each toggle saves the config at once.
            Config.kaydet();
            tikSesi();
            return true;
        }
        if (fareY >= ayarSatiriY(1) && fareY < ayarSatiriY(1) + AYAR_YUKSEKLIK) {
            Modules.KOZMETIKLER.karGoster.deger = !Modules.KOZMETIKLER.karGoster.deger;
            Config.kaydet();
            tikSesi();
            return true;
        }

        // Limits card hits to the visible list band, so cards scrolled under the tabs or toggles
        // cannot be picked.
        if (fareY < listeUst() || fareY >= listeAlt()) return false;
        for (int i = 0; i < secenekler.size(); i++) {
            int y = kartY(i);
            if (fareY < y || fareY >= y + KART_YUKSEKLIK) continue;
            // Picking the empty option passes null, which clears the slot.
            sec(secenekler.get(i).id());
            return true;
        }
        return false;
    }

    private void sec(String id) {
        // Capes go through Kozmetikler and other slots through Secimler; either way the config is
        // then saved and the cape choice sent.
        if (sekme == Yuva.PELERIN) {
            Kozmetikler.secimiAyarla(id);
        } else {
            Secimler.sec(sekme, id);
        }
        Config.kaydet();
        PengusClient.pelerinSeciminiYolla();
        tikSesi();
    }

    private void tikSesi() {
        // Skipped when there is no client instance.
        if (field_22787 != null) {
            field_22787.method_1483().method_4873(
                    class_1109.method_47978(class_3417.field_15015, 1.0F));
        }
    }

    @Override
    public boolean method_25401(double fareX, double fareY, double yatay, double dikey) {
        // Each scroll step moves 18 pixels, and a positive dikey scrolls up toward 0; the event is
        // reported as handled wherever the mouse is.
        kaydirma = Math.max(0, Math.min(enFazlaKaydirma(), kaydirma - (int) (dikey * 18)));
        return true;
    }

    @Override
    public void method_25419() {
        // Returns to the screen that opened this menu; nothing is saved here because every change
        // saves itself.
        field_22787.method_1507(oncekiEkran);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
