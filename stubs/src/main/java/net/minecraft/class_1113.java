/* Stand-in (vekil) for Minecraft 1.21.1 {@code SoundInstance}. */
package net.minecraft;

public interface class_1113 {
    class_2960 method_4775();
}
