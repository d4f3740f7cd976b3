/*
 * Name labels are filtered by cancelling renderLabelIfPresent before it draws anything. With the
 * module on, mod index 2 hides every label and index 1 hides labels of non-player entities. A
 * label that passes the mode check is still hidden when the local player is farther from the
 * entity than the mesafe setting.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.module.Modules;

/**
 * İsim etiketlerini süzer.
 *
 * Mod 2 hepsini gizler, mod 1 yalnızca oyuncularınkini bırakır; ayarlanan
 * mesafeden uzaktaki etiketler de gizlenir.
 */
@Mixin(class_897.class)
public abstract class EntityRendererMixin
{
    @Inject(method = "renderLabelIfPresent", at = @At("HEAD"), cancellable = true)
    private void pengus$isimEtiketleri(class_1297 entity, class_2561 text, class_4587 matrices,
                                       class_4597 vertexConsumers,
                                       int light, float tickDelta, CallbackInfo ci)
    {
        if (!Modules.ISIM_ETIKETLERI.acik) return;

        int mod = Modules.ISIM_ETIKETLERI.mod.indeks;
        if (mod == 2)
        {
            ci.cancel();
            return;
        }
        // For example, with mod 1 a non-player's label is cancelled here whatever its distance,
        // while a player's label goes on to the distance check. Any other index sends every label
        // to that check.
        if (mod == 1 && !(entity instanceof class_1657))
        {
            ci.cancel();
            return;
        }

        var ben = class_310.method_1551().field_1724;
        // With no local player, the distance check is skipped and the label is drawn.
        if (ben != null && ben.method_5739(entity) > Modules.ISIM_ETIKETLERI.mesafe.deger)
        {
            ci.cancel();
        }
    }
}
