/* Stand-in (vekil) for Minecraft 1.21.1 {@code Entity}: konum, bakış, hız ve birkaç bayrak. */
package net.minecraft;

import java.util.UUID;

public class class_1297 {
    private final UUID uuid;
    private final String ad;
    private class_1937 dunya;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 hiz = new class_243(0, 0, 0);
    /**
     * Fixed 1.8 height until boyAta; Minecraft takes it from the entity type's dimensions.
     */
    private float boy = 1.8F;
    public boolean field_5976;
    public int field_6012;
    public boolean yerde = true;
    public boolean gorunmez;
    public boolean comelme;
    public boolean kosuyor;
    public boolean yaniyor;

    public class_1297(UUID uuid, String ad) {
        this.uuid = uuid;
        this.ad = ad;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_2561 method_5477() {
        // Always the constructor's ad; Minecraft prefers a custom name.
        return class_2561.method_43470(ad);
    }

    public class_1937 method_37908() {
        // Null until dunyaAta; Minecraft entities get their world when constructed.
        return dunya;
    }

    public void dunyaAta(class_1937 dunya) {
        this.dunya = dunya;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_243 method_33571() {
        return new class_243(x, y + gozYuksekligi(), z);
    }

    protected float gozYuksekligi() {
        return boy * 0.85F;
    }

    public float method_17682() {
        return boy;
    }

    public void boyAta(float boy) {
        this.boy = boy;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** Fareyle dönüş: oyundaki gibi 0.15 çarpanı, bakış -90..90. */
    public void method_5872(double dx, double dy) {
        yaw += (float) dx * 0.15F;
        pitch = Math.max(-90.0F, Math.min(90.0F, pitch + (float) dy * 0.15F));
    }

    public float method_43078() {
        return 0.0F;
    }

    public class_2350 method_5735() {
        return class_2350.yawdan(yaw);
    }

    public class_243 method_18798() {
        return hiz;
    }

    public void method_18799(class_243 hiz) {
        this.hiz = hiz;
    }

    public double method_5858(class_1297 o) {
        double dx = x - o.x, dy = y - o.y, dz = z - o.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public float method_5739(class_1297 o) {
        return (float) Math.sqrt(method_5858(o));
    }

    public boolean method_24828() {
        return yerde;
    }

    public boolean method_5767() {
        return gorunmez;
    }

    public boolean method_5715() {
        return comelme;
    }

    public boolean method_18276() {
        // Returns the sneak flag too, whereas Minecraft checks the crouching pose, which can
        // differ.
        return comelme;
    }

    public boolean method_5624() {
        return kosuyor;
    }

    public void method_5728(boolean kosuyor) {
        this.kosuyor = kosuyor;
    }

    public boolean method_5809() {
        return yaniyor;
    }
}
