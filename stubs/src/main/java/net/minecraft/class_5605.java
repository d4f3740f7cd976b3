/* Stand-in (vekil) for Minecraft 1.21.1 {@code Dilation}: kutunun her yöne şişmesi. */
package net.minecraft;

public record class_5605(float sisme) {
}
