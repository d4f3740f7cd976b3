/* Stand-in (vekil) for Minecraft 1.21.1 {@code WorldTimeUpdateS2CPacket}. */
package net.minecraft;

public record class_2761(long method_11871, long method_11873, boolean gunIlerliyor) {
}
