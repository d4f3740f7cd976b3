/* Stand-in (vekil) for Fabric API's {@code ClientTickEvents}: yalnızca tick sonu. */
package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;

public final class ClientTickEvents {
    private ClientTickEvents() {
    }

    public static final Event<EndTick> END_CLIENT_TICK = new Event<>(l -> mc -> l.forEach(d -> d.onEndTick(mc)));

    @FunctionalInterface
    public interface EndTick {
        void onEndTick(class_310 mc);
    }
}
