/* Stand-in (vekil) for Fabric API's {@code PayloadTypeRegistry}: yön başına kanal -> kodek. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    /**
     * Only play-phase registries exist here; Fabric also has configuration-phase ones.
     */
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();

    private final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> kodekler = new HashMap<>();

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> kodek) {
        if (kodekler.putIfAbsent(id.comp_2242(), kodek) != null) {
            throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered!");
        }
    }

    @SuppressWarnings("unchecked")
    public class_9139<class_9129, class_8710> kodek(class_2960 kanal) {
        return (class_9139<class_9129, class_8710>) (Object) kodekler.get(kanal);
    }
}
