package xyz.gartetor.client.gui;

import net.minecraft.class_327;
import net.minecraft.class_332;

/**
 * Özelleştirme arayüzünün ortak renkleri ve çizim yardımcıları; özelleştirme
 * ekranları ile tuş atama listesi aynı görünümü paylaşır.
 */
public final class Tema {
    private Tema() {}

    // Yüzeyler.
    public static final int ARKAPLAN = 0xF0161B26;       // ekran arka planı (biraz şeffaf)
    public static final int ARKAPLAN_DOLU = 0xFF141924;  // tam opak varyant
    public static final int PANEL = 0xFF1E2432;          // sol kenar çubuğu
    public static final int KART = 0xFF262E3E;           // kart taban dolgusu
    public static final int KART_USTUNDE = 0xFF303A4D;   // imleç üstte
    public static final int CIZGI = 0xFF3A4658;          // kenar çizgileri
    // Vurgu.
    public static final int VURGU = 0xFF3FC1E0;
    public static final int VURGU_KOYU = 0xFF2A8CA6;
    // Yazı.
    public static final int KAPALI = 0xFF4A5468;         // kapalı öğe
    public static final int YAZI = 0xFFE8EEF5;           // birincil metin
    public static final int YAZI_SOLUK = 0xFF8C99AC;     // ikincil/sakin metin

    /** 1px çizgili kutu (dolgu + ince kenar). */
    public static void kutu(class_332 g, int x, int y, int genislik, int h, int dolgu, int kenar) {
        // The fill comes first, then four 1px edges drawn over it. Width and height below 2 make
        // the edges overlap.
        g.method_25294(x, y, x + genislik, y + h, dolgu);
        g.method_25294(x, y, x + genislik, y + 1, kenar);
        g.method_25294(x, y + h - 1, x + genislik, y + h, kenar);
        g.method_25294(x, y, x + 1, y + h, kenar);
        g.method_25294(x + genislik - 1, y, x + genislik, y + h, kenar);
    }

    /** Açık/kapalı "anahtar" çubuğu. */
    public static void anahtar(class_332 g, int x, int y, boolean acik) {
        int genislik = 26, h = 12;
        g.method_25294(x, y, x + genislik, y + h, acik ? VURGU_KOYU : KART_USTUNDE);
        g.method_25294(x, y, x + genislik, y + 1, acik ? VURGU : CIZGI);
        g.method_25294(x, y + h - 1, x + genislik, y + h, acik ? VURGU : CIZGI);
        // The knob is 10px wide. With a 26px track, "on" puts it at offset 14 and "off" at offset
        // 2, leaving 2px to the edge either way.
        int topX = acik ? x + genislik - 12 : x + 2;
        g.method_25294(topX, y + 2, topX + 10, y + h - 2, acik ? VURGU : KAPALI);
    }

    /** Ayar ikonu: topuzlu üç kaydırıcı çizgisi. */
    public static void ayarIkonu(class_332 g, int x, int y, boolean vurgulu) {
        int cizgi = vurgulu ? VURGU : 0xFF6E7C92;
        int topuz = vurgulu ? 0xFFFFFFFF : YAZI;
        // Each knob's horizontal offset matches its line; the lines are 5px apart. A knob spans
        // cy-1 to cy+4 and so is centred on its 1px line at cy+1.
        int[] topuzX = {7, 2, 5};
        for (int i = 0; i < 3; i++) {
            int cy = y + i * 5;
            g.method_25294(x, cy + 1, x + 12, cy + 2, cizgi);
            g.method_25294(x + topuzX[i], cy - 1, x + topuzX[i] + 3, cy + 4, topuz);
        }
    }

    /** Verilen genişliğe sığmayan metni "..." ile kısaltır. */
    public static String kisalt(class_327 fontu, String metin, int enFazla) {
        // Text that already fits is returned unchanged.
        if (fontu.method_1727(metin) <= enFazla) return metin;
        // The width of "..." is reserved so the cut text plus the ellipsis stays within the limit.
        String kesik = fontu.method_27523(metin, enFazla - fontu.method_1727("..."));
        return kesik + "...";
    }
}
