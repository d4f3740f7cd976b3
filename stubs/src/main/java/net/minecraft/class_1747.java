/* Stand-in (vekil) for Minecraft 1.21.1 {@code BlockItem}. */
package net.minecraft;

public class class_1747 extends class_1792 {
    public class_1747(String ad) {
        super(ad, 0);
    }
}
