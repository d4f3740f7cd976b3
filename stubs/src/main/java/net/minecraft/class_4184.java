/* Stand-in (vekil) for Minecraft 1.21.1 {@code Camera}: odaktaki varlığın gözünden, onun yönüne bakar. */
package net.minecraft;

public class class_4184 {
    private class_243 konum = new class_243(0, 0, 0);
    private float yaw;
    private float pitch;

    public void method_19321(class_1922 alan, class_1297 odak, boolean ucuncuSahis, boolean ters, float gecikme) {
        // Ignores tick delta and third-person view; Minecraft interpolates and backs the camera
        // off.
        konum = odak.method_33571();
        method_19325(odak.method_36454(), odak.method_36455());
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19330() {
        return yaw;
    }

    public float method_19329() {
        return pitch;
    }

    public class_243 method_19326() {
        return konum;
    }
}
