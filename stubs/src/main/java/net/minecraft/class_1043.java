/* Stand-in (vekil) for Minecraft 1.21.1 {@code NativeImageBackedTexture}. */
package net.minecraft;

public class class_1043 extends class_1044 {
    private final class_1011 resim;

    public class_1043(class_1011 resim) {
        this.resim = resim;
    }

    public class_1011 method_4525() {
        return resim;
    }
}
