/* Stand-in (vekil) for Minecraft 1.21.1 {@code Item}: adı ve dayanıklılığı. */
package net.minecraft;

public class class_1792 {
    private final String ad;
    final int dayaniklilik;

    public class_1792(String ad, int dayaniklilik) {
        this.ad = ad;
        this.dayaniklilik = dayaniklilik;
    }

    public class_2561 method_7848() {
        return class_2561.method_43470(ad);
    }

    @Override
    public String toString() {
        return ad;
    }
}
