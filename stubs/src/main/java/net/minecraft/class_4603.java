/* Stand-in (vekil) for Minecraft 1.21.1 {@code InGameOverlayRenderer}: yanarken alev kaplaması. */
package net.minecraft;

import java.util.Locale;

import org.joml.Vector3f;

public final class class_4603 {
    private class_4603() {
    }

    public static void method_23067(class_310 mc, class_4587 m) {
        // Fire only; Minecraft also draws wall and underwater overlays.
        if (mc.field_1724 != null && mc.field_1724.method_5809()) method_23070(mc, m);
    }

    private static void method_23070(class_310 mc, class_4587 m) {
        Vector3f yer = m.donustur(0, 0, 0);
        mc.kare.add(String.format(Locale.ROOT, "alev kaplamasi y=%.2f", yer.y));
    }
}
