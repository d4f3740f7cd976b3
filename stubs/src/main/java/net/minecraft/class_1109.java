/* Stand-in (vekil) for Minecraft 1.21.1 {@code PositionedSoundInstance}. */
package net.minecraft;

public record class_1109(class_2960 method_4775, float perde) implements class_1113 {
    public static class_1109 method_47978(class_6880<class_3414> ses, float perde) {
        // Volume and category are not kept.
        return new class_1109(ses.comp_349().method_14833(), perde);
    }
}
