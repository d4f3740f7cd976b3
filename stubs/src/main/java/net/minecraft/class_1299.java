/* Stand-in (vekil) for Minecraft 1.21.1 {@code EntityType}. */
package net.minecraft;

public record class_1299<T extends class_1297>(String ad) {
    public static final class_1299<class_1657> field_6097 = new class_1299<>("player");
}
