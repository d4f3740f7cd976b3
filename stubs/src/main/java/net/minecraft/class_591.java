/* Stand-in (vekil) for Minecraft 1.21.1 {@code PlayerEntityModel}. */
package net.minecraft;

public class class_591<T extends class_1309> extends class_572<T> {
    public class_591(class_630 kok) {
        super(kok);
    }
}
