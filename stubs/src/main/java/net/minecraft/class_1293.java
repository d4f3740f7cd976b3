/* Stand-in (vekil) for Minecraft 1.21.1 {@code StatusEffectInstance}. */
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> tur;
    private final int sure;
    private final int seviye;

    public class_1293(class_6880<class_1291> tur, int sure, int seviye) {
        this.tur = tur;
        this.sure = sure;
        this.seviye = seviye;
    }

    public class_6880<class_1291> method_5579() {
        return tur;
    }

    /**
     * Fixed duration: no update ticks it down, unlike Minecraft.
     */
    public int method_5584() {
        return sure;
    }

    public int method_5578() {
        return seviye;
    }
}
