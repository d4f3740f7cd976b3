/* Stand-in (vekil) for Minecraft 1.21.1 {@code StatusEffect}: yalnızca adı. */
package net.minecraft;

public class class_1291 {
    private final String ad;

    public class_1291(String ad) {
        this.ad = ad;
    }

    public class_2561 method_5560() {
        return class_2561.method_43470(ad);
    }
}
