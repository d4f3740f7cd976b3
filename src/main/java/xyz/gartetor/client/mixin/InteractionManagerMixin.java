/*
 * Before each attack, the distance from the attacker's eye position to the vertical middle of the
 * target is measured and passed to Durum.vurusYapildi.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.Durum;

/**
 * Bir hedefe vurulduğunda göz ile hedefin gövde ortası arasındaki mesafeyi
 * bildirir.
 */
@Mixin(class_636.class)
public abstract class InteractionManagerMixin
{
    @Inject(method = "attackEntity", at = @At("HEAD"))
    private void pengus$vurus(class_1657 player, class_1297 target, CallbackInfo ci)
    {
        // The target point is the target's position raised by half its height, so a target 1.8
        // tall is measured at 0.9 above its position.
        double menzil = player.method_33571().method_1022(
                target.method_19538().method_1031(0.0, target.method_17682() / 2.0f, 0.0));
        Durum.vurusYapildi(menzil);
    }
}
