/* Stand-in (vekil) for Minecraft 1.21.1 {@code ItemStack}. */
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162, 0);

    private final class_1792 esya;
    private int adet;
    private int hasar;

    public class_1799(class_1792 esya) {
        this(esya, 1);
    }

    public class_1799(class_1792 esya, int adet) {
        this.esya = esya;
        this.adet = adet;
    }

    public boolean method_7960() {
        return esya == class_1802.field_8162 || adet <= 0;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : esya;
    }

    public int method_7947() {
        return method_7960() ? 0 : adet;
    }

    public class_2561 method_7964() {
        return esya.method_7848();
    }

    public boolean method_7963() {
        return esya.dayaniklilik > 0;
    }

    public int method_7936() {
        return esya.dayaniklilik;
    }

    public int method_7919() {
        return hasar;
    }

    /**
     * Stores the damage exactly as given; Minecraft's setDamage clamps it between zero and the
     * maximum damage.
     */
    public void method_7974(int hasar) {
        this.hasar = hasar;
    }
}
