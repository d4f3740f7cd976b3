/*
 * Builds the text lines for a set of small on-screen readouts, one nested class per readout, each
 * extending MetinHud. Each class registers its own options through ayar in field initialisers. Its
 * constructor passes an id, a display name, a description, a flag and two numbers to super. Each
 * class then overrides satirlar to return the lines to draw. When onizleme is set, every satirlar
 * returns fixed sample lines without reading any live state. Otherwise it reads the value returned
 * by mc() or the shared counters in Durum, and returns an empty list when there is nothing to
 * show.
 */
package xyz.gartetor.client.module.hud;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_746;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.config.Option;
import xyz.gartetor.client.module.MetinHud;

public final class BilgiHudlari {
    private BilgiHudlari() {
    }

    /**
     * Each call re-reads class_310.method_1551() instead of caching it, so every satirlar works on
     * whatever instance is current at that moment.
     */
    private static class_310 mc() {
        return class_310.method_1551();
    }

    public static class Fps extends MetinHud {
        /**
         * Registered through ayar so the option belongs to this readout; defaults to true, so the
         * label is shown unless turned off.
         */
        private final Option.Bool etiket = ayar(new Option.Bool("etiket", "\"FPS\" yazısını göster", true));

        public Fps() {
            super("fps", "FPS", "Saniyedeki kare sayısını gösterir.", true, 0.01, 0.02);
        }

        @Override
        protected List<String> satirlar() {
            // Preview always shows 144. With the label on, a live value of 60 becomes "60 FPS",
            // otherwise just "60".
            int fps = onizleme ? 144 : mc().method_47599();
            return List.of(etiket.deger ? fps + " FPS" : String.valueOf(fps));
        }
    }

    public static class Koordinatlar extends MetinHud {
        private final Option.Bool yon = ayar(new Option.Bool("yon", "Baktığın yönü göster", true));
        private final Option.Bool tekSatir = ayar(new Option.Bool("tek_satir", "Tek satırda göster", true));

        public Koordinatlar() {
            super("koordinatlar", "Koordinatlar", "Bulunduğun konumu gösterir.", false, 0.01, 0.06);
        }

        @Override
        protected List<String> satirlar() {
            class_746 p = mc().field_1724;
            // Without p, live mode shows nothing, while preview still works using the sample
            // position 128 64 -256 and the direction "Kuzey".
            if (p == null && !onizleme) return List.of();
            // Math.floor rather than a plain cast keeps negative positions correct: -0.5 floors to
            // -1, where (int) would give 0.
            int x = p == null ? 128 : (int) Math.floor(p.method_23317());
            int y = p == null ? 64 : (int) Math.floor(p.method_23318());
            int z = p == null ? -256 : (int) Math.floor(p.method_23321());
            List<String> s = new ArrayList<>();
            if (tekSatir.deger) {
                s.add("XYZ: " + x + " " + y + " " + z);
            } else {
                s.add("X: " + x);
                s.add("Y: " + y);
                s.add("Z: " + z);
            }
            if (yon.deger) {
                // Only four values of method_5735 have names here; any other value prints "-".
                s.add("Yön: " + (p == null ? "Kuzey" : switch (p.method_5735()) {
                    case field_11043 -> "Kuzey";
                    case field_11035 -> "Güney";
                    case field_11034 -> "Doğu";
                    case field_11039 -> "Batı";
                    default -> "-";
                }));
            }
            return s;
        }
    }

    public static class Saat extends MetinHud {
        private final Option.Bool saniye = ayar(new Option.Bool("saniye", "Saniyeyi göster", false));

        public Saat() {
            super("saat", "Saat", "Bilgisayarının saatini gösterir.", false, 0.5, 0.02);
        }

        @Override
        protected List<String> satirlar() {
            // The formatter is rebuilt on each call from the current option, so toggling seconds
            // applies on the next draw. The clock uses 24 hours, e.g. "14:05" or "14:05:09".
            DateTimeFormatter bicim = DateTimeFormatter.ofPattern(saniye.deger ? "HH:mm:ss" : "HH:mm");
            return List.of(LocalTime.now().format(bicim));
        }
    }

    public static class Cps extends MetinHud {
        private final Option.Bool sag = ayar(new Option.Bool("sag", "Sağ tık CPS'ini de göster", true));

        public Cps() {
            super("cps", "CPS", "Saniyedeki tıklama sayını gösterir.", false, 0.01, 0.1);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of(sag.deger ? "12 | 4 CPS" : "12 CPS");
            }
            // Reads both counters from Durum on each call, e.g. 9 and 3 give "9 | 3 CPS".
            return List.of(sag.deger
                    ? Durum.solCps() + " | " + Durum.sagCps() + " CPS"
                    : Durum.solCps() + " CPS");
        }
    }

    public static class Tps extends MetinHud {
        public Tps() {
            super("tps", "TPS", "Sunucunun tick hızını tahmin eder.", false, 0.01, 0.14);
        }

        @Override
        protected List<String> satirlar() {
            double t = onizleme ? 20.0 : Durum.tps;
            // Rounds to one decimal, e.g. 19.96 gives "TPS: 20.0". String.format uses the default
            // locale, so the separator may be a comma.
            return List.of(String.format("TPS: %.1f", t));
        }
    }

    public static class BlokBilgisi extends MetinHud {
        private final Option.Bool konum = ayar(new Option.Bool("konum", "Bloğun konumunu göster", false));

        public BlokBilgisi() {
            super("blok_bilgisi", "Blok Bilgisi", "Baktığın bloğun adını gösterir.", false, 0.01, 0.18);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("Blok: Taş");
            }
            class_310 mc = mc();
            // Shows nothing unless both fields are set and the hit type is field_1332. That check
            // is what makes the cast to class_3965 below valid.
            if (mc.field_1687 == null || mc.field_1765 == null
                    || mc.field_1765.method_17783() != class_239.class_240.field_1332) {
                return List.of();
            }
            class_2338 pos = ((class_3965) mc.field_1765).method_17777();
            List<String> s = new ArrayList<>();
            // Looks up the state at the hit position in field_1687 and prints the display name of
            // its block.
            s.add("Blok: " + mc.field_1687.method_8320(pos).method_26204().method_9518().getString());
            if (konum.deger) {
                s.add(pos.method_10263() + " " + pos.method_10264() + " " + pos.method_10260());
            }
            return s;
        }
    }

    public static class YaratikCanlari extends MetinHud {
        private final Option.Bool yuzde = ayar(new Option.Bool("yuzde", "Yüzde olarak göster", false));

        public YaratikCanlari() {
            super("yaratik_canlari", "Yaratık Canları", "Baktığın canlının canını gösterir.", false, 0.01, 0.22);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("Zombi: 14.0 / 20.0");
            }
            class_310 mc = mc();
            // The hit type must be field_1331 before the cast to class_3966 on the next check.
            if (mc.field_1765 == null || mc.field_1765.method_17783() != class_239.class_240.field_1331) {
                return List.of();
            }
            // A hit whose method_17782 is not a class_1309 shows nothing.
            if (!(((class_3966) mc.field_1765).method_17782() instanceof class_1309 canli)) {
                return List.of();
            }
            String ad = canli.method_5477().getString();
            if (yuzde.deger) {
                // Health divided by max health, times 100, then rounded: 14 of 20 gives "%70".
                // Math.max with 1.0 stops a zero max from dividing by zero. It also caps any max
                // below 1 at 1.
                int oran = Math.round(canli.method_6032() / Math.max(1.0F, canli.method_6063()) * 100f);
                return List.of(ad + ": %" + oran);
            }
            // Prints both values to one decimal, e.g. "Zombi: 14.0 / 20.0".
            return List.of(String.format("%s: %.1f / %.1f", ad, canli.method_6032(), canli.method_6063()));
        }
    }

    public static class EsyaSayaci extends MetinHud {
        /**
         * Index 0 counts the held item, 1 counts every block item, 2 counts arrows, in the order
         * the choices are listed.
         */
        private final Option.Secim kaynak = ayar(new Option.Secim("kaynak", "Sayılacak eşya", 0,
                "Eldeki eşya", "Bloklar", "Oklar"));

        public EsyaSayaci() {
            super("esya_sayaci", "Eşya Sayacı", "Çantandaki eşya adedini gösterir.", false, 0.5, 0.85);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("64x Taş");
            }
            class_746 p = mc().field_1724;
            if (p == null) return List.of();
            // Defaults to the stack from method_6047. For index 2 it is swapped for a new stack of
            // field_8107, used only to compare items and to supply the name.
            class_1799 olcut = p.method_6047();
            if (kaynak.indeks == 2) olcut = new class_1799(class_1802.field_8107);
            // Blocks are counted whatever is in hand, even with an empty hand.
            if (kaynak.indeks != 1 && olcut.method_7960()) return List.of();
            int toplam = 0;
            // Walks every slot of method_31548. Index 1 adds stacks whose item is a class_1747.
            // The other indices add stacks with the same item as olcut, regardless of slot, e.g.
            // 64 and 10 give 74.
            for (int i = 0; i < p.method_31548().method_5439(); i++) {
                class_1799 yigin = p.method_31548().method_5438(i);
                if (kaynak.indeks == 1) {
                    if (yigin.method_7909() instanceof class_1747) toplam += yigin.method_7947();
                } else if (yigin.method_7909() == olcut.method_7909()) {
                    toplam += yigin.method_7947();
                }
            }
            // A total of zero hides the line instead of printing "0x".
            if (toplam == 0) return List.of();
            // Index 1 uses the fixed word "Blok". Otherwise the line uses olcut's display name,
            // e.g. "74x Taş".
            String ad = kaynak.indeks == 1 ? "Blok" : olcut.method_7964().getString();
            return List.of(toplam + "x " + ad);
        }
    }

    public static class KalkanDurumu extends MetinHud {
        public KalkanDurumu() {
            super("kalkan_durumu", "Kalkan Durumu", "Kalkanın bekleme süresini gösterir.", false, 0.5, 0.80);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("Kalkan: %40");
            }
            class_746 p = mc().field_1724;
            if (p == null) return List.of();
            // Reads the cooldown progress for field_8255, with 0f as the extra argument. A
            // positive value is truncated to a percent: 0.399 gives "%39".
            float bekleme = p.method_7357().method_7905(class_1802.field_8255, 0f);
            if (bekleme <= 0) {
                // With no cooldown, "Hazır" appears only if either hand slot holds field_8255;
                // otherwise nothing is shown.
                boolean elde = p.method_6047().method_7909() == class_1802.field_8255
                        || p.method_6079().method_7909() == class_1802.field_8255;
                return elde ? List.of("Kalkan: Hazır") : List.of();
            }
            return List.of("Kalkan: %" + (int) (bekleme * 100f));
        }
    }

    public static class VurusMenzili extends MetinHud {
        public VurusMenzili() {
            super("vurus_menzili", "Vuruş Menzili Görünümü", "Son vuruşta hedefe olan mesafeyi gösterir.", false,
                    0.5, 0.75);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("Menzil: 3.02 blok");
            }
            // Hides the reading 3000 ms after it was stored, which assumes Durum.sonMenzilZamani
            // holds a System.currentTimeMillis value.
            if (System.currentTimeMillis() - Durum.sonMenzilZamani > 3000) return List.of();
            // Two decimals, e.g. 3.0249 gives "Menzil: 3.02 blok".
            return List.of(String.format("Menzil: %.2f blok", Durum.sonMenzil));
        }
    }

    public static class KomboSayaci extends MetinHud {
        public KomboSayaci() {
            super("kombo_sayaci", "Kombo Sayacı", "Üst üste kaç vuruş yaptığını gösterir.", false, 0.5, 0.70);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("5 Kombo");
            }
            // A combo of zero or less hides the line.
            if (Durum.kombo <= 0) return List.of();
            return List.of(Durum.kombo + " Kombo");
        }
    }

    public static class IksirGostergesi extends MetinHud {
        private final Option.Bool sure = ayar(new Option.Bool("sure", "Kalan süreyi göster", true));

        public IksirGostergesi() {
            super("iksir_gostergesi", "İksir Göstergesi", "Üzerindeki etkileri listeler.", false, 0.85, 0.05);
        }

        @Override
        protected List<String> satirlar() {
            if (onizleme) {
                return List.of("Hız II  1:20", "Güç I  0:45");
            }
            class_746 p = mc().field_1724;
            if (p == null) return List.of();
            List<String> s = new ArrayList<>();
            // One line per entry of method_6026, in the order that collection yields them.
            for (class_1293 etki : p.method_6026()) {
                String ad = etki.method_5579().comp_349().method_5560().getString();
                // A method_5578 value of 0 adds no numeral; 1 is shown as "II" because the value
                // is shifted by one.
                if (etki.method_5578() > 0) ad += " " + roma(etki.method_5578() + 1);
                // Two spaces separate the name from the time, matching the preview lines.
                if (sure.deger) ad += "  " + sureYazisi(etki.method_5584());
                s.add(ad);
            }
            return s;
        }

        /**
         * Turns ticks into m:ss at 20 ticks per second; partial seconds are dropped. 1650 ticks
         * gives 82 seconds, which prints "1:22".
         */
        private static String sureYazisi(int tick) {
            int saniye = tick / 20;
            return saniye / 60 + ":" + String.format("%02d", saniye % 60);
        }

        /**
         * Only 1 to 5 become numerals; any other number is printed in decimal, e.g. 6 stays "6".
         */
        private static String roma(int sayi) {
            return switch (sayi) {
                case 1 -> "I";
                case 2 -> "II";
                case 3 -> "III";
                case 4 -> "IV";
                case 5 -> "V";
                default -> String.valueOf(sayi);
            };
        }
    }
}
