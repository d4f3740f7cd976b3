/* Stand-in (vekil) for Minecraft 1.21.1 {@code Block}: yalnızca adı. */
package net.minecraft;

public class class_2248 {
    private final String ad;

    public class_2248(String ad) {
        this.ad = ad;
    }

    public class_2561 method_9518() {
        return class_2561.method_43470(ad);
    }
}
