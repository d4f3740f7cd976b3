package net.minecraft;

/** Stand-in (vekil) for Minecraft 1.21.1 {@code ParticleEffect}: parçacık türünün adı. */
public record class_2394(String ad) {
}
