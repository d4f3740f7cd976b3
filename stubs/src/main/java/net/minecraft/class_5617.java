/* Stand-in (vekil) for Minecraft 1.21.1 {@code EntityRendererFactory}. */
package net.minecraft;

public interface class_5617 {
    /** Çizicilerin kurulurken aldığı bağlam. */
    class class_5618 {
    }
}
