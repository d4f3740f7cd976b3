package net.minecraft;

/** Stand-in (vekil) for Minecraft 1.21.1 {@code Dilation}: kutunun her yöne şişmesi. */
public record class_5605(float sisme) {
}
