/* Stand-in (vekil) for Minecraft 1.21.1 {@code PacketCodecs}: yalnızca dize. */
package net.minecraft;

public final class class_9135 {
    private class_9135() {
    }

    public static final class_9139<class_2540, String> field_48554 =
            class_9139.method_56438((metin, tampon) -> tampon.method_10788(metin, 32767), tampon -> tampon.method_10800(32767));
}
