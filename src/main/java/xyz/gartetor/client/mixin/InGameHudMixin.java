/*
 * Suppresses two parts of the game's own HUD drawing on a frame-by-frame basis. Each injection
 * runs at the start of the target render method and cancels it, so none of the original drawing
 * for that element happens. The decision is read from module state in Modules on every call, so
 * changing a setting takes effect on the next frame without a reload.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.module.Modules;

/**
 * Oyunun kendi nişangahını ve kalplerini, modun kendi çizdikleri gösterilirken gizler.
 */
@Mixin(class_329.class)
public abstract class InGameHudMixin
{
    /**
     * The crosshair decision is delegated entirely to NISANGAH.vanillaGizle(). In HudTest, with
     * the module on, the vanilla crosshair disappears at tip index 1 and returns at index 0.
     */
    @Inject(method = "renderCrosshair", at = @At("HEAD"), cancellable = true)
    private void pengus$nisangah(class_332 context, class_9779 tickCounter, CallbackInfo ci)
    {
        if (Modules.NISANGAH.vanillaGizle()) ci.cancel();
    }

    /**
     * Kalpler yalnızca özel can çubukları açıkken ve ayarı açıksa gizlenir.
     */
    @Inject(method = "renderHealthBar", at = @At("HEAD"), cancellable = true)
    private void pengus$kalpler(class_332 context, class_1657 player, int x, int y, int lines,
                                int regeneratingHeartIndex, float maxHealth, int lastHealth, int health,
                                int absorption, boolean blinking, CallbackInfo ci)
    {
        // Both flags are required: with the module off, the hearts draw even if vanillaGizle is
        // set. Cancelling at HEAD skips the whole row, so none of the passed-in health, absorption
        // or blinking values are drawn.
        if (Modules.OZEL_CAN_CUBUKLARI.acik && Modules.OZEL_CAN_CUBUKLARI.vanillaGizle.deger) ci.cancel();
    }
}
