/* Stand-in (vekil) for Minecraft 1.21.1 {@code PlayerEntityRenderer}. */
package net.minecraft;

public class class_1007 extends class_922<class_742, class_591<class_742>> {
    public class_1007(class_5617.class_5618 baglam, boolean ince) {
        // Both arguments are ignored here, unlike Minecraft.
        super(new class_591<>(class_5607.method_32110(class_572.insan(0), 64, 64).method_32109()));
    }

    @Override
    public class_2960 method_3931(class_742 oyuncu) {
        return oyuncu.method_52814().comp_1626();
    }
}
