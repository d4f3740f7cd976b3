/* Stand-in (vekil) for Fabric API's {@code ScreenEvents}: kurulum sonrası ve ekran başına çizim sonrası. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.Map;
import java.util.WeakHashMap;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

public final class ScreenEvents {
    private static final Map<class_437, Event<AfterRender>> CIZIM_SONRASI = new WeakHashMap<>();

    private ScreenEvents() {
    }

    public static final Event<AfterInit> AFTER_INIT = new Event<>(l -> (mc, ekran, g, y) -> l.forEach(d -> d.afterInit(mc, ekran, g, y)));

    public static Event<AfterRender> afterRender(class_437 ekran) {
        // Per-screen events sit in a weak map keyed by the screen and are reset only when
        // yeniEkran removes the entry, not automatically on init.
        return CIZIM_SONRASI.computeIfAbsent(ekran, e -> new Event<>(l -> (s, ctx, x, y, d) -> l.forEach(a -> a.afterRender(s, ctx, x, y, d))));
    }

    /** Ekran her kurulduğunda kendi olayları baştan başlar. */
    public static void yeniEkran(class_437 ekran) {
        CIZIM_SONRASI.remove(ekran);
    }

    @FunctionalInterface
    public interface AfterInit {
        void afterInit(class_310 mc, class_437 ekran, int genislik, int yukseklik);
    }

    @FunctionalInterface
    public interface AfterRender {
        void afterRender(class_437 ekran, class_332 ctx, int fareX, int fareY, float gecikme);
    }
}
