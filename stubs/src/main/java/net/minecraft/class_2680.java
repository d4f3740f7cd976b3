/* Stand-in (vekil) for Minecraft 1.21.1 {@code BlockState}: bloğu tutar. */
package net.minecraft;

public record class_2680(class_2248 method_26204) {
}
