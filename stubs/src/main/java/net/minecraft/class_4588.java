/* Stand-in (vekil) for Minecraft 1.21.1 {@code VertexConsumer}: köşe yerine çizilen parçayı bir satırla kaydeder. */
package net.minecraft;

@FunctionalInterface
public interface class_4588 {
    void ciz(String satir);
}
