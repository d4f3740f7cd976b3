/* Stand-in (vekil) for Fabric API's {@code LivingEntityFeatureRendererRegistrationCallback}: çizici kurulunca katman ekleme. */
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3887;
import net.minecraft.class_583;
import net.minecraft.class_5617;
import net.minecraft.class_922;

@FunctionalInterface
public interface LivingEntityFeatureRendererRegistrationCallback {
    Event<LivingEntityFeatureRendererRegistrationCallback> EVENT = new Event<>(l -> (tur, cizici, yardimci, baglam) ->
            l.forEach(d -> d.registerRenderers(tur, cizici, yardimci, baglam)));

    void registerRenderers(class_1299<? extends class_1309> tur, class_922<?, ?> cizici,
            RegistrationHelper yardimci, class_5617.class_5618 baglam);

    interface RegistrationHelper {
        <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> katman);
    }
}
