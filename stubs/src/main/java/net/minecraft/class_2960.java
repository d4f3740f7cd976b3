/* Stand-in (vekil) for Minecraft 1.21.1 {@code Identifier}: ad alanı ve yol. */
package net.minecraft;

public final class class_2960 {
    private final String ad;
    private final String yol;

    private class_2960(String ad, String yol) {
        this.ad = ad;
        this.yol = yol;
    }

    /**
     * Nothing checks the characters here; Minecraft's Identifier.of throws on an invalid namespace
     * or path.
     */
    public static class_2960 method_60655(String ad, String yol) {
        return new class_2960(ad, yol);
    }

    public static class_2960 method_60656(String yol) {
        return new class_2960("minecraft", yol);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 k && k.ad.equals(ad) && k.yol.equals(yol);
    }

    @Override
    public int hashCode() {
        return ad.hashCode() * 31 + yol.hashCode();
    }

    @Override
    public String toString() {
        return ad + ":" + yol;
    }
}
