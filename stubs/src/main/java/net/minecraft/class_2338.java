/* Stand-in (vekil) for Minecraft 1.21.1 {@code BlockPos}. */
package net.minecraft;

public record class_2338(int method_10263, int method_10264, int method_10260) {
}
