/* Stand-in (vekil) for Minecraft 1.21.1 {@code MathHelper}: modun çağırdığı dört işlev. */
package net.minecraft;

public final class class_3532 {
    private class_3532() {
    }

    /**
     * Exact sine here; Minecraft reads a lookup table.
     */
    public static float method_15374(float aci) {
        return (float) Math.sin(aci);
    }

    public static float method_15362(float aci) {
        return (float) Math.cos(aci);
    }

    public static float method_15363(float deger, float min, float max) {
        return deger < min ? min : Math.min(deger, max);
    }

    public static float method_16439(float oran, float bas, float son) {
        return bas + oran * (son - bas);
    }
}
