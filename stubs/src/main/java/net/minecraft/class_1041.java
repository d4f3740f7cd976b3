/* Stand-in (vekil) for Minecraft 1.21.1 {@code Window}: ölçeklenmiş boyut. */
package net.minecraft;

public class class_1041 {
    /**
     * Fixed until boyutAta; not derived from a framebuffer.
     */
    private int genislik = 427;
    private int yukseklik = 240;

    public int method_4486() {
        return genislik;
    }

    public int method_4502() {
        return yukseklik;
    }

    public void boyutAta(int genislik, int yukseklik) {
        this.genislik = genislik;
        this.yukseklik = yukseklik;
    }
}
