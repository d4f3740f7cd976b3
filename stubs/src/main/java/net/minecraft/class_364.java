/* Stand-in (vekil) for Minecraft 1.21.1 {@code Element}: fare ve klavye olayları; varsayılan "işlemedim". */
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double x, double y, int tus) {
        return false;
    }

    default boolean method_25406(double x, double y, int tus) {
        return false;
    }

    default boolean method_25403(double x, double y, int tus, double dx, double dy) {
        return false;
    }

    default boolean method_25401(double x, double y, double yatay, double dikey) {
        return false;
    }

    default boolean method_25404(int tus, int tarama, int degistirici) {
        return false;
    }

    default boolean method_25400(char karakter, int degistirici) {
        return false;
    }

    default boolean method_25405(double x, double y) {
        return false;
    }
}
