/*
 * Lists a module's options as rows and lets the user edit them. Switches flip on click, number
 * sliders and color channels take their value from the click position and follow drags, and choice
 * rows step to the next value. Drawing and clicking walk modul.ayarlar() in the same order, pitch
 * and scroll offset, so each hit box matches its drawn box. A slider or channel click remembers
 * the option in surukleniyor or surukleRenk, drag events keep updating it, and the release clears
 * that state and saves.
 */
package xyz.gartetor.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.config.Option;
import xyz.gartetor.client.module.HudModule;
import xyz.gartetor.client.module.Module;

/**
 * Bir modülün ayarlarını listeleyen ve düzenleten ekran.
 */
public class ModulAyarEkrani extends class_437 {

    /**
     * Row pitch; each row box is 2 pixels shorter, which leaves a gap between rows.
     */
    private static final int SATIR = 24;

    private final class_437 oncekiEkran;
    private final Module modul;
    /**
     * Pixels the rows are scrolled up, kept between 0 and the overflow beyond the visible area.
     */
    private int kaydirma = 0;

    /** Sürüklenmekte olan sayı ayarı; yoksa null. */
    private Option.Sayi surukleniyor = null;

    /** Sürüklenen renk ayarının kanalı (0 kırmızı, 1 yeşil, 2 mavi); yoksa -1. */
    private int surukleRenkKanali = -1;

    /**
     * Color option being dragged, used together with surukleRenkKanali.
     */
    private Option.Renk surukleRenk = null;

    public ModulAyarEkrani(class_437 oncekiEkran, Module modul) {
        super(class_2561.method_43470(modul.ad));
        this.oncekiEkran = oncekiEkran;
        this.modul = modul;
    }

    @Override
    protected void method_25426() {
        // The back button goes through the close method, which also saves.
        method_37063(class_4185.method_46430(
                class_2561.method_43470("< Modüllere Dön"), b -> method_25419())
                .method_46434(12, field_22790 - 30, 120, 20).method_46431());

        // Modül bu ekrandan da açılıp kapatılabilsin.
        method_37063(class_4185.method_46430(
                class_2561.method_43470(modul.acik ? "Modül: Açık" : "Modül: Kapalı"), b -> {
                    // Flips the module, saves and relabels the button in place, since the label is
                    // otherwise set only when the button is built.
                    modul.acik = !modul.acik;
                    Config.kaydet();
                    b.method_25355(class_2561.method_43470(
                            modul.acik ? "Modül: Açık" : "Modül: Kapalı"));
                })
                .method_46434(field_22789 - 132, field_22790 - 30, 120, 20).method_46431());
    }

    private int icerikUst() {
        return 56;
    }

    private int satirGenislik() {
        // Rows are at most 340 wide, with 20 pixels on each side in narrow windows.
        return Math.min(340, field_22789 - 40);
    }

    private int satirX() {
        // Centres the rows horizontally.
        return (field_22789 - satirGenislik()) / 2;
    }

    private int satirSayisi() {
        return modul.ayarlar().size();
    }

    @Override
    public void method_25420(class_332 ctx, int fareX, int fareY, float delta) {
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float delta) {
        ctx.method_25294(0, 0, field_22789, field_22790, Tema.ARKAPLAN_DOLU);
        ctx.method_51433(field_22793, modul.ad, satirX(), 20, Tema.VURGU, false);
        ctx.method_51433(field_22793, modul.aciklama, satirX(), 34, Tema.YAZI_SOLUK, false);

        // The clip matches the band the click handler accepts, from 4 above the content top to 36
        // above the bottom.
        ctx.method_44379(0, icerikUst() - 4, field_22789, field_22790 - 36);
        // Rows start at 56 minus the scroll offset and step by SATIR.
        int y = icerikUst() - kaydirma;
        for (Option o : modul.ayarlar()) {
            satirCiz(ctx, o, satirX(), y, satirGenislik(), fareX, fareY);
            y += SATIR;
        }
        // HUD modules get an extra hint line after the last row.
        if (modul instanceof HudModule) {
            ctx.method_51433(field_22793, "Konumu değiştirmek için HUD Düzeni ekranını kullan.",
                    satirX(), y + 6, Tema.YAZI_SOLUK, false);
        }
        ctx.method_44380();

        super.method_25394(ctx, fareX, fareY, delta);
    }

    private void satirCiz(class_332 ctx, Option o, int x, int y, int g,
            int fareX, int fareY) {
        // Rows lying entirely outside the screen are not drawn.
        if (y + SATIR < 0 || y > field_22790) return;
        boolean uzerinde = fareX >= x && fareX < x + g && fareY >= y && fareY < y + SATIR - 2;
        Tema.kutu(ctx, x, y, g, SATIR - 2,
                uzerinde ? Tema.KART_USTUNDE : Tema.KART, Tema.CIZGI);
        // The name is shortened to leave 130 pixels for the control.
        ctx.method_51433(field_22793, Tema.kisalt(field_22793, o.ad, g - 130), x + 8, y + 7, Tema.YAZI, false);

        // Controls fill a 110-wide area ending 8 pixels from the row's right edge; tikla and the
        // drag handler use the same numbers.
        int kontrolX = x + g - 118;
        int kontrolG = 110;
        if (o instanceof Option.Bool b) {
            Tema.anahtar(ctx, x + g - 34, y + 5, b.deger);
        } else if (o instanceof Option.Sayi s) {
            ctx.method_25294(kontrolX, y + 9, kontrolX + kontrolG, y + 13, Tema.CIZGI);
            // The handle x maps the 0..1 ratio over 104 pixels so the 6-wide handle stays on the
            // track; e.g. 0.5 puts it at kontrolX + 52.
            int topX = kontrolX + (int) (s.oran() * (kontrolG - 6));
            ctx.method_25294(kontrolX, y + 9, topX + 3, y + 13, Tema.VURGU_KOYU);
            ctx.method_25294(topX, y + 5, topX + 6, y + 17, Tema.VURGU);
            String yazi = s.yazi();
            // The value text is right-aligned 6 pixels left of the track.
            ctx.method_51433(field_22793, yazi, kontrolX - 6 - field_22793.method_1727(yazi), y + 7,
                    Tema.YAZI_SOLUK, false);
        } else if (o instanceof Option.Secim se) {
            String yazi = "< " + se.secili() + " >";
            ctx.method_25294(kontrolX, y + 3, kontrolX + kontrolG, y + SATIR - 5, Tema.PANEL);
            // Centred on the control, with the measured width capped so shortened text stays
            // centred.
            ctx.method_51433(field_22793, Tema.kisalt(field_22793, yazi, kontrolG - 8),
                    kontrolX + kontrolG / 2
                            - Math.min(kontrolG - 8, field_22793.method_1727(yazi)) / 2,
                    y + 7, Tema.YAZI, false);
        } else if (o instanceof Option.Renk r) {
            // Kanal başına bir çubuk; en sağda rengin önizlemesi.
            int kanalG = (kontrolG - 24) / 3;
            for (int k = 0; k < 3; k++) {
                // Each channel bar is (110 - 24) / 3 = 28 wide with 4-pixel gaps, leaving room for
                // the swatch on the right.
                int kx = kontrolX + k * (kanalG + 4);
                // Channel k reads bits 16, 8, then 0, i.e. red, green, blue; e.g. 0x3366CC gives
                // 0x33, 0x66, 0xCC.
                int deger = r.deger >> (16 - 8 * k) & 0xFF;
                int kanalRenk = switch (k) {
                    case 0 -> 0xFFE05050;
                    case 1 -> 0xFF50E070;
                    default -> 0xFF5070E0;
                };
                ctx.method_25294(kx, y + 9, kx + kanalG, y + 13, Tema.CIZGI);
                // The filled length is proportional to the channel; 0xCC = 204 fills 22 of 28
                // pixels.
                ctx.method_25294(kx, y + 9, kx + (int) (kanalG * (deger / 255.0)),
                        y + 13, kanalRenk);
            }
            // The swatch is forced opaque by setting the top byte.
            ctx.method_25294(x + g - 20, y + 5, x + g - 6, y + 17, 0xFF000000 | r.rgb());
        }
    }

    @Override
    public boolean method_25402(double fareX, double fareY, int tus) {
        // Buttons get the click first.
        if (super.method_25402(fareX, fareY, tus)) return true;
        // Outside the clip used for drawing, rows are hidden and take no clicks.
        if (fareY < icerikUst() - 4 || fareY >= field_22790 - 36) return false;
        // Walks the rows with the same x, width, pitch and offset as drawing.
        int x = satirX(), g = satirGenislik();
        int y = icerikUst() - kaydirma;
        for (Option o : modul.ayarlar()) {
            if (fareX >= x && fareX < x + g && fareY >= y && fareY < y + SATIR - 2) {
                tikla(o, fareX, x, g, y, tus);
                // Saves after every row click, including a slider click that a drag may follow.
                Config.kaydet();
                return true;
            }
            y += SATIR;
        }
        return false;
    }

    private void tikla(Option o, double fareX, int x, int g, int y, int tus) {
        int kontrolX = x + g - 118;
        int kontrolG = 110;
        if (o instanceof Option.Bool b) {
            b.deger = !b.deger;
        } else if (o instanceof Option.Sayi s) {
            // Sets the value from where the click lands across the 110-pixel control, and marks
            // the option as the drag target.
            s.oranAyarla((fareX - kontrolX) / kontrolG);
            surukleniyor = s;
        } else if (o instanceof Option.Renk r) {
            // Tıklanan kanal, sayı ayarı gibi sürüklenerek de ayarlanabilir.
            int kanalG = (kontrolG - 24) / 3;
            // Only a click inside a channel bar changes the color; clicks in the gaps or on the
            // swatch do nothing.
            for (int k = 0; k < 3; k++) {
                int kx = kontrolX + k * (kanalG + 4);
                if (fareX >= kx && fareX < kx + kanalG) {
                    renkAta(r, k, (fareX - kx) / kanalG);
                    surukleRenk = r;
                    surukleRenkKanali = k;
                }
            }
        } else if (o instanceof Option.Secim se) {
            // Choice rows advance on any click in the row, not just on the arrows.
            se.sonraki();
        }
    }

    /** Renk seçeneğinin tek bir kanalını orana göre yazar; alfa tam opak olur. */
    private void renkAta(Option.Renk r, int kanal, double oran) {
        // Clamps the ratio to 0..1 and scales it to 0..255; e.g. 0.5 gives 127.5, which rounds to
        // 128.
        int deger = (int) Math.round(Math.max(0, Math.min(1, oran)) * 255);
        int kaydirma = 16 - 8 * kanal;
        // Clears the channel's 8 bits, writes the new value and sets the alpha byte; e.g. kanal 1
        // with 0x80 on 0x00112233 gives 0xFF118033.
        r.deger = (r.deger & ~(0xFF << kaydirma)) | (deger << kaydirma) | 0xFF000000;
    }

    @Override
    public boolean method_25403(double fareX, double fareY, int tus, double dx, double dy) {
        // The control x is recomputed from the current layout on every drag event rather than
        // stored at click time.
        int x = satirX(), g = satirGenislik();
        int kontrolX = x + g - 118;
        int kontrolG = 110;
        if (surukleniyor != null) {
            // Only the horizontal position counts, so the row under the cursor during a drag does
            // not matter.
            surukleniyor.oranAyarla((fareX - kontrolX) / kontrolG);
            return true;
        }
        // A number drag takes priority; the channel index picks the bar the ratio is measured
        // against.
        if (surukleRenk != null && surukleRenkKanali >= 0) {
            int kanalG = (kontrolG - 24) / 3;
            int kx = kontrolX + surukleRenkKanali * (kanalG + 4);
            renkAta(surukleRenk, surukleRenkKanali, (fareX - kx) / kanalG);
            return true;
        }
        return super.method_25403(fareX, fareY, tus, dx, dy);
    }

    @Override
    public boolean method_25406(double fareX, double fareY, int tus) {
        // Ends any drag and saves once, since the drag updates themselves do not save.
        if (surukleniyor != null || surukleRenk != null) {
            surukleniyor = null;
            surukleRenk = null;
            surukleRenkKanali = -1;
            Config.kaydet();
        }
        return super.method_25406(fareX, fareY, tus);
    }

    @Override
    public boolean method_25401(double fareX, double fareY, double yatay, double dikey) {
        int toplam = satirSayisi() * SATIR;
        // The limit is total row height minus the visible height (the screen minus 56 at the top
        // and 40 at the bottom), never negative.
        int enFazla = Math.max(0, toplam - (field_22790 - icerikUst() - 40));
        // 18 pixels per step; scrolling down, with a negative dikey, raises the offset.
        kaydirma = (int) Math.max(0, Math.min(enFazla, kaydirma - dikey * 18));
        return true;
    }

    @Override
    public void method_25419() {
        // Saves before handing back to the previous screen.
        Config.kaydet();
        field_22787.method_1507(oncekiEkran);
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
