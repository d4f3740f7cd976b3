/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code GameMenuScreen}: oyunun kendi düğme sütunu,
 * height/4 + 24'ten başlayarak 24 piksel aralıkla; geniş düğmeler 204 piksel.
 */
package net.minecraft;

public class class_433 extends class_437 {
    private final boolean menuyuGoster;

    public class_433(boolean menuyuGoster) {
        super(class_2561.method_43470(menuyuGoster ? "Game Menu" : "Game Paused"));
        this.menuyuGoster = menuyuGoster;
    }

    @Override
    protected void method_25426() {
        if (!menuyuGoster) return;
        int x = field_22789 / 2 - 102, y = field_22790 / 4 + 24;
        dugme("Back to Game", x, y, 204, b -> field_22787.method_1507(null));
        // Empty actions here; Minecraft opens the advancements, statistics, options and LAN
        // screens.
        dugme("Advancements", x, y + 24, 98, b -> { });
        dugme("Statistics", x + 106, y + 24, 98, b -> { });
        dugme("Options...", x, y + 48, 98, b -> { });
        dugme("Open to LAN", x + 106, y + 48, 98, b -> { });
        // Only closes the screen; Minecraft disconnects and leaves the world.
        dugme("Save and Quit to Title", x, y + 72, 204, b -> field_22787.method_1507(null));
    }

    private void dugme(String ad, int x, int y, int g, class_4185.class_4241 eylem) {
        method_37063(class_4185.method_46430(class_2561.method_43470(ad), eylem).method_46434(x, y, g, 20).method_46431());
    }

    @Override
    public void method_25394(class_332 ctx, int fareX, int fareY, float gecikme) {
        super.method_25394(ctx, fareX, fareY, gecikme);
        ctx.method_25300(field_22793, field_22785.getString(), field_22789 / 2, 40, 0xFFFFFFFF);
    }
}
