/* Stand-in (vekil) for Minecraft 1.21.1 {@code TexturedModelData}. */
package net.minecraft;

public class class_5607 {
    private final class_5609 veri;

    private class_5607(class_5609 veri) {
        this.veri = veri;
    }

    /**
     * Texture size ignored here, unlike Minecraft.
     */
    public static class_5607 method_32110(class_5609 veri, int dokuG, int dokuH) {
        return new class_5607(veri);
    }

    public class_630 method_32109() {
        return veri.method_32111().method_32112("kok");
    }
}
