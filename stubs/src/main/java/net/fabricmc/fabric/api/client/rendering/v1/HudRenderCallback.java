/* Stand-in (vekil) for Fabric API's {@code HudRenderCallback}: oyunun HUD'undan sonra çağrılır. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_332;
import net.minecraft.class_9779;

@FunctionalInterface
public interface HudRenderCallback {
    Event<HudRenderCallback> EVENT = new Event<>(l -> (ctx, sayac) -> l.forEach(d -> d.onHudRender(ctx, sayac)));

    void onHudRender(class_332 ctx, class_9779 sayac);
}
