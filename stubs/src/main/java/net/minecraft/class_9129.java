/* Stand-in (vekil) for Minecraft 1.21.1 {@code RegistryByteBuf}. */
package net.minecraft;

public class class_9129 extends class_2540 {
    public class_9129() {
    }

    public class_9129(byte[] okunan) {
        super(okunan);
    }
}
