/* Stand-in (vekil) for Minecraft 1.21.1 {@code Items}: modun andığı eşyalar ve birkaç blok. */
package net.minecraft;

/**
 * Unlike Minecraft's Items, these are bare objects and are not entered in the item registry.
 */
public final class class_1802 {
    private class_1802() {
    }

    public static final class_1792 field_8162 = new class_1792("Air", 0);
    public static final class_1792 field_8107 = new class_1792("Arrow", 0);
    public static final class_1792 field_8255 = new class_1792("Shield", 336);
    public static final class_1792 field_8805 = new class_1792("Diamond Helmet", 363);
    public static final class_1792 field_8058 = new class_1792("Diamond Chestplate", 528);
    public static final class_1792 field_8348 = new class_1792("Diamond Leggings", 495);
    public static final class_1792 field_8285 = new class_1792("Diamond Boots", 429);
    public static final class_1792 field_8802 = new class_1792("Diamond Sword", 1561);
    public static final class_1792 field_20391 = new class_1747("Stone");
    public static final class_1792 field_8118 = new class_1747("Oak Planks");
}
