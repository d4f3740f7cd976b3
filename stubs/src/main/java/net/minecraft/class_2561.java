/* Stand-in (vekil) for Minecraft 1.21.1 {@code Text}: düz bir yazı. */
package net.minecraft;

public class class_2561 {
    private final String metin;

    protected class_2561(String metin) {
        this.metin = metin;
    }

    public static class_2561 method_43470(String metin) {
        return new class_2561(metin);
    }

    public String getString() {
        return metin;
    }

    @Override
    public String toString() {
        return metin;
    }
}
