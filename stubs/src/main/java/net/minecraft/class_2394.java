/* Stand-in (vekil) for Minecraft 1.21.1 {@code ParticleEffect}: parçacık türünün adı. */
package net.minecraft;

public record class_2394(String ad) {
}
