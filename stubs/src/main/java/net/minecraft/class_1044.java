/* Stand-in (vekil) for Minecraft 1.21.1 {@code AbstractTexture}. */
package net.minecraft;

public abstract class class_1044 {
}
