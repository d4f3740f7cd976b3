/* Stand-in (vekil) for Minecraft 1.21.1 {@code SoundEvents}: yalnızca düğme tıklaması. */
package net.minecraft;

public final class class_3417 {
    private class_3417() {
    }

    public static final class_6880<class_3414> field_15015 =
            class_6880.method_40223(new class_3414(class_2960.method_60656("ui.button.click")));
}
