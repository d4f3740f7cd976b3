/* Stand-in (vekil) for Minecraft 1.21.1 {@code SoundEvent}. */
package net.minecraft;

public record class_3414(class_2960 method_14833) {
}
