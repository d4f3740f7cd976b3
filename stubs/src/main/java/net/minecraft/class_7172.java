/* Stand-in (vekil) for Minecraft 1.21.1 {@code SimpleOption}: değeri {@code field_37868} alanında. */
package net.minecraft;

public class class_7172<T> {
    private final String ad;
    private T field_37868;

    public class_7172(String ad, T deger) {
        this.ad = ad;
        this.field_37868 = deger;
    }

    public T method_41753() {
        return field_37868;
    }

    /**
     * Sets the value directly, with none of Minecraft's validation or change callback.
     */
    public void method_41748(T deger) {
        this.field_37868 = deger;
    }

    @Override
    public String toString() {
        return ad + ":" + field_37868;
    }
}
