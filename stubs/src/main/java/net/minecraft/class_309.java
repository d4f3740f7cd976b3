/* Stand-in (vekil) for Minecraft 1.21.1 {@code Keyboard}: tuşlar açık ekrana ya da atamalara gider. */
package net.minecraft;

public class class_309 {
    private final class_310 mc;

    public class_309(class_310 mc) {
        this.mc = mc;
    }

    /** eylem: 1 basıldı, 0 bırakıldı, 2 tekrar. */
    public void method_1466(long pencere, int tus, int tarama, int eylem, int degistirici) {
        class_3675.class_306 anahtar = class_3675.method_15985(tus, tarama);
        class_437 ekran = mc.field_1755;
        if (ekran != null) {
            // A release never reaches the open screen here, while Minecraft's Keyboard passes it
            // to the screen's keyReleased.
            if (eylem != 0) ekran.method_25404(tus, tarama, degistirici);
            if (eylem == 0) class_304.method_1416(anahtar, false);
            return;
        }
        if (eylem == 1) {
            if (tus == 256) {
                mc.method_1507(new class_433(true));
                return;
            }
            if (tus == 290) mc.field_1690.field_1842 = !mc.field_1690.field_1842;
            class_304.method_1416(anahtar, true);
            class_304.method_1420(anahtar);
        } else if (eylem == 0) {
            class_304.method_1416(anahtar, false);
        }
    }

    public void method_1457(long pencere, int karakter, int degistirici) {
        if (mc.field_1755 != null) mc.field_1755.method_25400((char) karakter, degistirici);
    }
}
