/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code Mouse}: tuşlar ekrana ya da atamalara gider;
 * hareket birikir ve {@link #method_1606} oyuncuyu hassasiyete göre döndürür.
 */
package net.minecraft;

public class class_312 {
    private final class_310 mc;
    private double field_1795;
    private double field_1794;
    private double field_1789;
    private double field_1787;
    private int suruklenen = -1;

    public class_312(class_310 mc) {
        this.mc = mc;
    }

    public void method_1601(long pencere, int tus, int eylem, int degistirici) {
        class_437 ekran = mc.field_1755;
        if (ekran != null) {
            if (eylem == 1) {
                suruklenen = tus;
                ekran.method_25402(field_1795, field_1794, tus);
            } else {
                suruklenen = -1;
                ekran.method_25406(field_1795, field_1794, tus);
            }
            return;
        }
        class_3675.class_306 anahtar = class_3675.class_307.field_1672.method_1447(tus);
        class_304.method_1416(anahtar, eylem == 1);
        if (eylem == 1) class_304.method_1420(anahtar);
    }

    /** İmlecin yeni yeri (ölçeklenmiş koordinat). */
    public void method_1600(long pencere, double x, double y) {
        double dx = x - field_1795, dy = y - field_1794;
        field_1795 = x;
        field_1794 = y;
        if (mc.field_1755 != null) {
            if (suruklenen >= 0) mc.field_1755.method_25403(x, y, suruklenen, dx, dy);
        } else {
            field_1789 += dx;
            field_1787 += dy;
        }
    }

    public void method_1598(long pencere, double yatay, double dikey) {
        // With no screen open the scroll is dropped; Minecraft's Mouse would change the selected
        // hotbar slot.
        if (mc.field_1755 != null) mc.field_1755.method_25401(field_1795, field_1794, yatay, dikey);
    }

    public void method_1606(double sure) {
        double d = mc.field_1690.method_42495().method_41753() * 0.6 + 0.2;
        double carpan = d * d * d * 8.0;
        int ters = mc.field_1690.method_42438().method_41753() ? -1 : 1;
        if (mc.field_1724 != null && mc.field_1755 == null) {
            mc.field_1724.method_5872(field_1789 * carpan, field_1787 * carpan * ters);
        }
        field_1789 = 0;
        field_1787 = 0;
    }

    public int method_1603() {
        return (int) field_1795;
    }

    public int method_1604() {
        return (int) field_1794;
    }
}
