/* Stand-in (vekil) for Minecraft 1.21.1 {@code TextRenderer}: her karakter 6 piksel, yükseklik 9. */
package net.minecraft;

public class class_327 {
    public final int field_2000 = 9;

    public int method_1727(String metin) {
        return metin.length() * 6;
    }

    public String method_27523(String metin, int genislik) {
        return metin.substring(0, Math.max(0, Math.min(metin.length(), genislik / 6)));
    }
}
