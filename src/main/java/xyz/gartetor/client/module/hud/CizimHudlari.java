/*
 * Groups four HudModule subclasses that each draw from a local origin of (0,0) in ciz and report
 * their size through genislik and yukseklik, so those two must follow the layout used in ciz. Each
 * one reads live values from the client returned by mc() on every call and keeps no state beyond
 * its Option fields. When the player field is null, ZirhGostergesi lists sample entries only if
 * onizleme is set, and OzelCanCubuklari falls back to fixed sample numbers. TusVuruslari reports
 * every key as released whenever onizleme is set.
 */
package xyz.gartetor.client.module.hud;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_746;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.config.Option;
import xyz.gartetor.client.module.HudModule;

/*
 * Ekranda çizim yapan hud'lar.
 * Ekranı kurcalamazlar - sadece çizerler.
 */
public final class CizimHudlari {

    /**
     * The constructor is private because the outer class only holds nested types and the mc()
     * helper.
     */
    private CizimHudlari() {}

    /**
     * The client is fetched on each call, so every draw sees its current field values.
     */
    private static class_310 mc() { return class_310.method_1551(); }

    // ---------- ZIRH GÖSTERGESİ ----------

    public static class ZirhGostergesi extends HudModule {
        private final Option.Bool elde = ayar(new Option.Bool("elde", "Eldeki eşyayı da göster", true));
        private final Option.Bool dayaniklilik = ayar(new Option.Bool("dayaniklilik", "Dayanıklılık sayısını göster", true));
        /**
         * An indeks of 0 lays the entries out in a row and 1 lays them out in a column, as dikey()
         * checks.
         */
        private final Option.Secim yon = ayar(new Option.Secim("yon", "Diziliş", 0, "Yatay", "Dikey"));

        public ZirhGostergesi() { super("zirh_gostergesi", "Zırh Göstergesi", "Üzerindeki zırhı ve dayanıklılığını gösterir.", true, 0.42, 0.78); }

        /**
         * The list is rebuilt on each call, and ciz, genislik and yukseklik all call it, so one
         * frame builds it three times. With a null player it holds four sample entries when
         * onizleme is set, and is empty otherwise.
         */
        private List<class_1799> parcalar() {
            List<class_1799> liste = new ArrayList<>();
            class_746 oyuncu = mc().field_1724;
            if (oyuncu == null) {
                if (onizleme) {
                    liste.add(new class_1799(class_1802.field_8805));
                    liste.add(new class_1799(class_1802.field_8058));
                    liste.add(new class_1799(class_1802.field_8348));
                    liste.add(new class_1799(class_1802.field_8285));
                }
                return liste;
            }
            // The loop walks field_7548 from index 3 down to 0 and skips any entry for which
            // method_7960 is true, so index 3 comes first and empty slots leave no gap.
            for (int i = 3; i >= 0; i--) {
                class_1799 yigin = oyuncu.method_31548().field_7548.get(i);
                if (!yigin.method_7960()) liste.add(yigin);
            }
            // This entry is appended after the slot entries, and only when elde is on and
            // method_7960 is false for it.
            if (elde.deger && !oyuncu.method_6047().method_7960()) liste.add(oyuncu.method_6047());
            return liste;
        }

        private boolean dikey() { return yon.indeks == 1; }

        @Override
        public void ciz(class_332 ctx, class_327 tr) {
            List<class_1799> liste = parcalar();
            // An empty list draws nothing, not even the background, and genislik and yukseklik
            // then return 0.
            if (liste.isEmpty()) return;
            arkaplanCiz(ctx, genislik(tr), yukseklik(tr));
            int px = 0, py = 0;
            for (class_1799 yigin : liste) {
                ctx.method_51427(yigin, px, py);
                ctx.method_51431(tr, yigin, px, py);
                if (dayaniklilik.deger && yigin.method_7963()) {
                    // The remaining count is method_7936 minus method_7919, so 363 and 63 give
                    // "300". Only entries for which method_7963 is true show it.
                    String kalan = String.valueOf(yigin.method_7936() - yigin.method_7919());
                    // The text is centred on px + 8 and drawn 18 pixels below the entry's top.
                    ctx.method_51433(tr, kalan, px + 8 - tr.method_1727(kalan) / 2, py + 18, renk.deger, golge.deger);
                }
                // In a column each step is 28 when the count text is shown and 18 otherwise. In a
                // row each step is always 20.
                if (dikey()) py += dayaniklilik.deger ? 28 : 18; else px += 20;
            }
        }

        /**
         * Row entries are 20 apart but the last one needs only 16, so 4 entries give 4*20-4 = 76.
         * A column is 18 wide.
         */
        @Override public int genislik(class_327 tr) { int adet = parcalar().size(); if (adet == 0) return 0; return dikey() ? 18 : adet * 20 - 4; }
        /**
         * A column subtracts satir - 18 once, so 4 entries with the count on give 4*28-10 = 102. A
         * row is one satir tall.
         */
        @Override public int yukseklik(class_327 tr) { int adet = parcalar().size(); if (adet == 0) return 0; int satir = dayaniklilik.deger ? 28 : 18; return dikey() ? adet * satir - (satir - 18) : satir; }
    }

    // ---------- TUŞ VURUŞLARI (WASD + CPS) ----------

    public static class TusVuruslari extends HudModule {
        private final Option.Bool cps = ayar(new Option.Bool("cps", "Fare tuşlarında CPS göster", true));
        private final Option.Bool bosluk = ayar(new Option.Bool("bosluk", "Boşluk tuşunu göster", true));
        private final Option.Renk basiliRenk = ayar(new Option.Renk("basili_renk", "Basılıyken renk", 0xFF202020));

        /**
         * KUTU is the side of a box and ARA is the gap between boxes, both in pixels.
         */
        private static final int KUTU = 22, ARA = 2;

        public TusVuruslari() { super("tus_vuruslari", "Tuş Vuruşları", "Bastığın tuşları ekranda gösterir.", false, 0.05, 0.55); }

        @Override
        public void ciz(class_332 ctx, class_327 tr) {
            class_310 mc = mc();
            // Each key falls back to null when field_1690 is null, and basili reports null as not
            // held.
            boolean w     = basili(mc, mc.field_1690 == null ? null : mc.field_1690.field_1894);
            boolean a     = basili(mc, mc.field_1690 == null ? null : mc.field_1690.field_1913);
            boolean s     = basili(mc, mc.field_1690 == null ? null : mc.field_1690.field_1881);
            boolean d     = basili(mc, mc.field_1690 == null ? null : mc.field_1690.field_1849);
            boolean space = basili(mc, mc.field_1690 == null ? null : mc.field_1690.field_1903);

            // The total width is 3*22 + 2*2 = 70, shared by the mouse row and the space box.
            // genislik repeats the same formula.
            int genis = KUTU * 3 + ARA * 2;
            // WASD ızgarası
            kutu(ctx, tr, KUTU + ARA, 0,                KUTU, KUTU, "W", w);
            kutu(ctx, tr, 0,          KUTU + ARA,       KUTU, KUTU, "A", a);
            kutu(ctx, tr, KUTU + ARA, KUTU + ARA,       KUTU, KUTU, "S", s);
            kutu(ctx, tr, (KUTU+ARA)*2, KUTU + ARA,     KUTU, KUTU, "D", d);

            // The third row starts below the two WASD rows, at (22+2)*2 = 48.
            int y = (KUTU + ARA) * 2;
            if (cps.deger) {
                // The row is split into two boxes around one gap: yari = (70-2)/2 = 34, and the
                // right box starts at 36 with width 70-34-2 = 34.
                int yari = (genis - ARA) / 2;
                kutu(ctx, tr, 0,         y, yari, KUTU, Durum.solCps() + " SOL", tiklaniyor(mc, true));
                kutu(ctx, tr, yari + ARA, y, genis - yari - ARA, KUTU, Durum.sagCps() + " SAG", tiklaniyor(mc, false));
                y += KUTU + ARA;
            }
            if (bosluk.deger) {
                // The space box is 15 tall, shorter than the others, and yukseklik adds the same
                // 15.
                kutu(ctx, tr, 0, y, genis, 15, "____", space);
            }
        }

        private boolean basili(class_310 mc, class_304 tus) {
            // When onizleme is set, every key reads as released.
            if (onizleme || tus == null) return false;
            return tus.method_1434();
        }

        private boolean tiklaniyor(class_310 mc, boolean sol) {
            // sol picks field_1886 and otherwise field_1904. A null field_1690 or a set onizleme
            // gives false.
            if (onizleme || mc.field_1690 == null) return false;
            return sol ? mc.field_1690.field_1886.method_1434() : mc.field_1690.field_1904.method_1434();
        }

        private void kutu(class_332 ctx, class_327 tr, int px, int py, int g, int yuk, String yazi, boolean aktif) {
            // A held box gets a light translucent fill and a released box a darker one. The text
            // colour likewise switches to basiliRenk while held.
            ctx.method_25294(px, py, px + g, py + yuk, aktif ? 0x99FFFFFF : 0x66000000);
            int yaziRenk = aktif ? basiliRenk.deger : renk.deger;
            // The text is centred both ways in the box, using its width and field_2000 as its
            // height.
            ctx.method_51433(tr, yazi, px + g / 2 - tr.method_1727(yazi) / 2, py + yuk / 2 - tr.field_2000 / 2, yaziRenk, golge.deger);
        }

        @Override public int genislik(class_327 tr) { return KUTU * 3 + ARA * 2; }
        /**
         * This follows ciz: 48 for WASD, plus 24 for the mouse row and 15 for space, so with
         * everything on the height is 87.
         */
        @Override public int yukseklik(class_327 tr) { int y = (KUTU + ARA) * 2; if (cps.deger) y += KUTU + ARA; if (bosluk.deger) y += 15; return y; }
    }

    // ---------- ÖZEL CAN ÇUBUKLARI ----------

    public static class OzelCanCubuklari extends HudModule {
        private final Option.Bool aclik = ayar(new Option.Bool("aclik", "Açlık çubuğunu göster", true));
        private final Option.Bool zirh = ayar(new Option.Bool("zirh", "Zırh çubuğunu göster", true));
        private final Option.Bool sayi = ayar(new Option.Bool("sayi", "Sayıları yaz", true));
        /** Açıksa oyunun kendi kalpleri gizlenir. */
        public final Option.Bool vanillaGizle = ayar(new Option.Bool("vanilla_gizle", "Oyunun kendi kalplerini gizle", true));

        /**
         * GENIS is the bar length, CUBUK the bar thickness and ARA the gap between bars, all in
         * pixels.
         */
        private static final int GENIS = 90, CUBUK = 6, ARA = 3;

        public OzelCanCubuklari() { super("ozel_can_cubuklari", "Özel Can Çubukları", "Can, açlık ve zırhı çubuk olarak gösterir.", false, 0.4, 0.86); }

        @Override
        public void ciz(class_332 ctx, class_327 tr) {
            class_746 p = mc().field_1724;
            // With a null player the fixed values 16 of 20, 17 and 12 are shown, whether or not
            // onizleme is set.
            float can = p == null ? 16 : p.method_6032();
            float maxCan = p == null ? 20 : p.method_6063();
            int doyum = p == null ? 17 : p.method_7344().method_7586();
            int zirhDeger = p == null ? 12 : p.method_6096();

            arkaplanCiz(ctx, genislik(tr), yukseklik(tr));
            int py = 0;
            // maxCan is floored at 1 so the division never divides by zero, and 16 of 20 fills 0.8
            // of the bar. This bar is always drawn, while the other two are optional.
            cubuk(ctx, tr, py, can / Math.max(1, maxCan), 0xFFE04040, sayi.deger ? String.format("%.1f", can) : null);
            py += CUBUK + ARA;
            // doyum and zirhDeger are both scaled against a fixed 20, so 17 fills 0.85 of the bar.
            if (aclik.deger) { cubuk(ctx, tr, py, doyum / 20f, 0xFFC08040, sayi.deger ? String.valueOf(doyum) : null); py += CUBUK + ARA; }
            if (zirh.deger) { cubuk(ctx, tr, py, zirhDeger / 20f, 0xFF8098C0, sayi.deger ? String.valueOf(zirhDeger) : null); }
        }

        private void cubuk(class_332 ctx, class_327 tr, int py, float oran, int barRenk, String yazi) {
            // The ratio is clamped to 0..1, so values above the fixed maximum never draw past the
            // background.
            oran = Math.max(0, Math.min(1, oran));
            ctx.method_25294(0, py, GENIS, py + CUBUK, 0x80000000);
            ctx.method_25294(0, py, (int) (GENIS * oran), py + CUBUK, barRenk);
            // The label sits 4 pixels right of the bar and one pixel above its top.
            if (yazi != null) ctx.method_51433(tr, yazi, GENIS + 4, py - 1, renk.deger, golge.deger);
        }

        /**
         * The width of "20.0" is used as the room reserved for the label.
         */
        @Override public int genislik(class_327 tr) { return sayi.deger ? GENIS + 4 + tr.method_1727("20.0") : GENIS; }
        /**
         * Gaps fall only between bars, so three bars give 3*6 + 2*3 = 24.
         */
        @Override public int yukseklik(class_327 tr) { int adet = 1 + (aclik.deger ? 1 : 0) + (zirh.deger ? 1 : 0); return adet * CUBUK + (adet - 1) * ARA; }
    }

    // ---------- NİŞANGAH ----------

    public static class Nisangah extends HudModule {
        /**
         * ciz draws only for indeks 1 to 3. An indeks of 0 also makes vanillaGizle false.
         */
        public final Option.Secim tip = ayar(new Option.Secim("tip", "Şekil", 1, "Oyunun kendi nişangahı", "Artı", "Nokta", "Daire", "Yok"));
        private final Option.Sayi uzunluk = ayar(new Option.Sayi("uzunluk", "Kol uzunluğu", 5, 1, 12, 1, " px"));
        private final Option.Sayi kalinlik = ayar(new Option.Sayi("kalinlik", "Kalınlık", 1, 1, 4, 1, " px"));
        private final Option.Sayi bosluk = ayar(new Option.Sayi("bosluk", "Orta boşluk", 2, 0, 8, 1, " px"));

        public Nisangah() {
            super("nisangah", "Nişangah", "Nişangahın şeklini değiştirir.", false, 0.5, 0.5);
            // The inherited arkaplan and golge values are switched off for this module.
            arkaplan.deger = false; golge.deger = false;
        }

        /** Modül açıkken oyunun kendi nişangahı dışında bir seçenek seçiliyse vanilla nişangah gizlenir. */
        public boolean vanillaGizle() { return acik && tip.indeks != 0; }

        @Override
        public void ciz(class_332 ctx, class_327 tr) {
            if (tip.indeks == 0 || tip.indeks == 4) return;
            int k = (int) uzunluk.deger, kal = (int) kalinlik.deger, bos = (int) bosluk.deger;
            // Every shape is centred in the square area whose side is genislik.
            int orta = genislik(tr) / 2;
            int c = renk.deger;
            switch (tip.indeks) {
                case 1 -> { // Artı
                    // Each of the four arms is k long, starts bos pixels from the centre and is
                    // kal thick around the axis. With k=5, bos=2, kal=1 and orta=9, the left arm
                    // spans x from 2 to 7.
                    ctx.method_25294(orta - bos - k, orta - kal / 2, orta - bos, orta - kal / 2 + kal, c);
                    ctx.method_25294(orta + bos, orta - kal / 2, orta + bos + k, orta - kal / 2 + kal, c);
                    ctx.method_25294(orta - kal / 2, orta - bos - k, orta - kal / 2 + kal, orta - bos, c);
                    ctx.method_25294(orta - kal / 2, orta + bos, orta - kal / 2 + kal, orta + bos + k, c);
                }
                // This draws a square of side 2*kal around the centre.
                case 2 -> ctx.method_25294(orta - kal, orta - kal, orta + kal, orta + kal, c); // Nokta
                case 3 -> { // Daire
                    // The circle is 36 squares of side kal, placed every 10 degrees on a radius of
                    // k + bos.
                    int yaricap = k + bos;
                    for (int aci = 0; aci < 360; aci += 10) {
                        int dx = (int) Math.round(Math.cos(Math.toRadians(aci)) * yaricap);
                        int dy = (int) Math.round(Math.sin(Math.toRadians(aci)) * yaricap);
                        ctx.method_25294(orta + dx, orta + dy, orta + dx + kal, orta + dy + kal, c);
                    }
                }
                default -> { }
            }
        }

        /**
         * The side is twice the reach from the centre plus 2, so the defaults give (5+2+1)*2+2 =
         * 18. The height equals the width.
         */
        @Override public int genislik(class_327 tr) { return (int) ((uzunluk.deger + bosluk.deger + kalinlik.deger) * 2) + 2; }
        @Override public int yukseklik(class_327 tr) { return genislik(tr); }
    }
}
