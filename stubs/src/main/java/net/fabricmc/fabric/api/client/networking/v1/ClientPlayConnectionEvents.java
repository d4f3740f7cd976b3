/* Stand-in (vekil) for Fabric API's {@code ClientPlayConnectionEvents}: yalnızca katılım. */
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayConnectionEvents {
    private ClientPlayConnectionEvents() {
    }

    public static final Event<Join> JOIN = new Event<>(l -> (ag, gonderici, mc) -> l.forEach(d -> d.onPlayReady(ag, gonderici, mc)));

    @FunctionalInterface
    public interface Join {
        void onPlayReady(class_634 ag, PacketSender gonderici, class_310 mc);
    }
}
