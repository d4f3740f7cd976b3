/* Stand-in (vekil) for Minecraft 1.21.1 {@code ParticleTypes}. */
package net.minecraft;

public final class class_2398 {
    private class_2398() {
    }

    public static final class_2394 field_28013 = new class_2394("snowflake");
}
