/* Stand-in (vekil) for Minecraft 1.21.1 {@code RegistryEntry}: doğrudan değeri tutar. */
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    static <T> class_6880<T> method_40223(T deger) {
        return () -> deger;
    }
}
