package net.minecraft;

/** Stand-in (vekil) for Minecraft 1.21.1 {@code AbstractTexture}. */
public abstract class class_1044 {
}
