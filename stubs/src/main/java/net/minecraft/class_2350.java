/* Stand-in (vekil) for Minecraft 1.21.1 {@code Direction}. */
package net.minecraft;

public enum class_2350 {
    field_11033, field_11036, field_11043, field_11035, field_11039, field_11034;

    /** Yatay yön, bakış açısından (0 güney, 90 batı, 180 kuzey, 270 doğu). */
    public static class_2350 yawdan(float yaw) {
        class_2350[] yatay = {field_11035, field_11039, field_11043, field_11034};
        return yatay[(int) Math.floor(yaw / 90.0 + 0.5) & 3];
    }
}
