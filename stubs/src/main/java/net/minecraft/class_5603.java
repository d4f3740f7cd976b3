/* Stand-in (vekil) for Minecraft 1.21.1 {@code ModelTransform}: dayanak noktası ve açılar. */
package net.minecraft;

public record class_5603(float x, float y, float z, float pitch, float yaw, float roll) {
    public static final class_5603 field_27701 = new class_5603(0, 0, 0, 0, 0, 0);

    public static class_5603 method_32090(float x, float y, float z) {
        return new class_5603(x, y, z, 0, 0, 0);
    }
}
