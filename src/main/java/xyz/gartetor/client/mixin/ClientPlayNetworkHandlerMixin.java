/*
 * Each handled world time packet is reported to Durum. If the time changer is on and a world is
 * loaded, the world's time is then replaced with ZAMAN_DEGISTIRICI.tick().
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_2761;
import net.minecraft.class_310;
import net.minecraft.class_634;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.module.Modules;

/**
 * Her dünya zamanı paketini bildirir ve — zaman değiştirici açıksa —
 * sunucudan gelen saati modülün değeriyle ezer.
 */
@Mixin(class_634.class)
public abstract class ClientPlayNetworkHandlerMixin
{
    @Inject(method = "onWorldTimeUpdate", at = @At("TAIL"))
    private void pengus$zamanPaketi(class_2761 packet, CallbackInfo ci)
    {
        Durum.zamanPaketi();

        var mc = class_310.method_1551();
        if (Modules.ZAMAN_DEGISTIRICI.acik && mc.field_1687 != null)
        {
            // Running at TAIL means the server's time has already been applied here, so this
            // override wins until the next packet runs it again.
            mc.field_1687.method_8435(Modules.ZAMAN_DEGISTIRICI.tick());
        }
    }
}
