/* Stand-in (vekil) for Minecraft 1.21.1 {@code Drawable}. */
package net.minecraft;

public interface class_4068 {
    void method_25394(class_332 ctx, int fareX, int fareY, float gecikme);
}
