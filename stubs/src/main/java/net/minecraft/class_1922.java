/* Stand-in (vekil) for Minecraft 1.21.1 {@code BlockView}. */
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 konum);
}
