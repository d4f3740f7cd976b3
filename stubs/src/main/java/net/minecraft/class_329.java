/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code InGameHud}: oyunun kendi nişangahı ve can kalpleri,
 * F1 ile gizlenir; sonunda Fabric'in HUD olayı çağrılır.
 */
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    private final class_310 mc;

    public class_329(class_310 mc) {
        this.mc = mc;
    }

    public void method_1753(class_332 ctx, class_9779 sayac) {
        if (!mc.field_1690.field_1842) {
            method_1736(ctx, sayac);
            if (mc.field_1724 != null) {
                int x = mc.method_22683().method_4486() / 2 - 91;
                int y = mc.method_22683().method_4502() - 39;
                class_746 p = mc.field_1724;
                method_37298(ctx, p, x, y, 10, -1, p.method_6063(), (int) Math.ceil(p.method_6032()),
                        (int) Math.ceil(p.method_6032()), 0, false);
            }
        }
        HudRenderCallback.EVENT.invoker().onHudRender(ctx, sayac);
    }

    private void method_1736(class_332 ctx, class_9779 sayac) {
        int x = mc.method_22683().method_4486() / 2, y = mc.method_22683().method_4502() / 2;
        ctx.method_25293(class_2960.method_60656("hud/crosshair"), x - 7, y - 7, 15, 15, 0, 0, 15, 15, 15, 15);
    }

    private void method_37298(class_332 ctx, class_1657 oyuncu, int x, int y, int satirlar, int yenilenen,
            float enCokCan, int oncekiCan, int can, int emilim, boolean yanip) {
        // Only filled hearts for the current health are drawn. Minecraft's renderHealthBar also
        // draws an empty container for every heart of max health.
        for (int i = 0; i < (can + 1) / 2; i++) {
            String tur = i * 2 + 1 == can ? "half" : "full";
            ctx.method_25293(class_2960.method_60656("hud/heart/" + tur), x + i * 8, y, 9, 9, 0, 0, 9, 9, 9, 9);
        }
    }
}
