/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code Screen}: çocuk öğeler, olayların oyundaki gibi
 * dağıtımı (önce öğeler; sürükleme odaktaki öğeye; ESC kapatır), arka plan ve çizim.
 */
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    private final List<class_364> cocuklar = new ArrayList<>();
    private final List<class_4068> cizilenler = new ArrayList<>();
    private class_364 odak;
    private boolean surukleniyor;

    protected class_437(class_2561 baslik) {
        this.field_22785 = baslik;
    }

    public void method_25423(class_310 mc, int genislik, int yukseklik) {
        this.field_22787 = mc;
        this.field_22793 = mc.field_1772;
        this.field_22789 = genislik;
        this.field_22790 = yukseklik;
        cocuklar.clear();
        cizilenler.clear();
        odak = null;
        method_25426();
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068> T method_37063(T oge) {
        cocuklar.add(oge);
        cizilenler.add(oge);
        return oge;
    }

    /** Fabric'in düğme listesi: eklenen düğme ekranın öğelerine de girer. */
    public List<class_339> dugmeler() {
        return new AbstractList<>() {
            private List<class_339> liste() {
                List<class_339> l = new ArrayList<>();
                for (class_364 c : cocuklar) if (c instanceof class_339 w) l.add(w);
                return l;
            }

            public class_339 get(int i) {
                return liste().get(i);
            }

            public int size() {
                return liste().size();
            }

            public void add(int i, class_339 w) {
                // The index is ignored and the widget is appended; replacing or removing through
                // this list throws, while Fabric's list supports both.
                method_37063(w);
            }
        };
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float gecikme) {
        method_25420(ctx, fareX, fareY, gecikme);
        for (class_4068 c : cizilenler) c.method_25394(ctx, fareX, fareY, gecikme);
    }

    public void method_25420(class_332 ctx, int fareX, int fareY, float gecikme) {
        // A flat translucent fill here; Minecraft blurs the world or draws the panorama instead.
        ctx.method_25294(0, 0, field_22789, field_22790, 0xC0101010);
    }

    @Override
    public boolean method_25402(double x, double y, int tus) {
        for (class_364 c : List.copyOf(cocuklar)) {
            if (c.method_25402(x, y, tus)) {
                odak = c;
                if (tus == 0) surukleniyor = true;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_25406(double x, double y, int tus) {
        if (tus == 0 && surukleniyor) {
            surukleniyor = false;
            if (odak != null) return odak.method_25406(x, y, tus);
        }
        return false;
    }

    @Override
    public boolean method_25403(double x, double y, int tus, double dx, double dy) {
        return odak != null && surukleniyor && tus == 0 && odak.method_25403(x, y, tus, dx, dy);
    }

    @Override
    public boolean method_25401(double x, double y, double yatay, double dikey) {
        for (class_364 c : cocuklar) {
            if (c.method_25405(x, y) && c.method_25401(x, y, yatay, dikey)) return true;
        }
        return false;
    }

    @Override
    public boolean method_25404(int tus, int tarama, int degistirici) {
        if (tus == 256 && method_25422()) {
            method_25419();
            return true;
        }
        // No Tab or arrow-key focus navigation here, unlike Minecraft's screen.
        return odak != null && odak.method_25404(tus, tarama, degistirici);
    }

    @Override
    public boolean method_25400(char karakter, int degistirici) {
        return odak != null && odak.method_25400(karakter, degistirici);
    }

    public boolean method_25422() {
        return true;
    }

    public void method_25419() {
        field_22787.method_1507(null);
    }

    public boolean method_25421() {
        return true;
    }

    public class_2561 method_25440() {
        return field_22785;
    }
}
