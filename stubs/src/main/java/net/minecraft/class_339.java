/* Stand-in (vekil) for Minecraft 1.21.1 {@code ClickableWidget}: konum, boyut, yazı; sol tıkla çalışır. */
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    private int x, y;
    protected int field_22758, field_22759;
    private class_2561 mesaj;
    public boolean field_22763 = true;
    public boolean field_22764 = true;

    protected class_339(int x, int y, int genislik, int yukseklik, class_2561 mesaj) {
        this.x = x;
        this.y = y;
        this.field_22758 = genislik;
        this.field_22759 = yukseklik;
        this.mesaj = mesaj;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public int method_25368() {
        return field_22758;
    }

    public int method_25364() {
        return field_22759;
    }

    public class_2561 method_25369() {
        return mesaj;
    }

    public void method_25355(class_2561 mesaj) {
        this.mesaj = mesaj;
    }

    @Override
    public boolean method_25405(double fx, double fy) {
        // Only visibility is checked; Minecraft's isMouseOver also requires the widget to be
        // active.
        return field_22764 && fx >= x && fy >= y && fx < x + field_22758 && fy < y + field_22759;
    }

    @Override
    public boolean method_25402(double fx, double fy, int tus) {
        if (!field_22763 || tus != 0 || !method_25405(fx, fy)) return false;
        // No click sound is played before onClick, unlike Minecraft's ClickableWidget.
        method_25348(fx, fy);
        return true;
    }

    public void method_25348(double fx, double fy) {
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float gecikme) {
        if (!field_22764) return;
        ctx.method_25294(x, y, x + field_22758, y + field_22759, method_25405(fareX, fareY) ? 0xFF8C8C8C : 0xFF6C6C6C);
        class_327 tr = class_310.method_1551().field_1772;
        ctx.method_25300(tr, mesaj.getString(), x + field_22758 / 2, y + (field_22759 - 8) / 2, 0xFFFFFFFF);
    }
}
