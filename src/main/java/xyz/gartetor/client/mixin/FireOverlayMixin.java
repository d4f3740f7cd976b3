/*
 * The fire overlay is shifted down by a fraction of its height. The shift uses a matrix push at
 * HEAD and a matching pop at RETURN. When yukseklik is zero or below, the draw is cancelled
 * instead and nothing is pushed.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.module.Modules;

/**
 * Alev efekti.
 *
 * Ekrandaki alev kaplamasını yükseklik ayarına göre aşağı kaydırır; yükseklik
 * sıfırsa kaplama hiç çizilmez.
 */
@Mixin(class_4603.class)
public abstract class FireOverlayMixin
{
    @Inject(method = "renderFireOverlay", at = @At("HEAD"), cancellable = true)
    private static void pengus$alevBasla(class_310 minecraftClient, class_4587 matrix, CallbackInfo ci)
    {
        if (!Modules.ALEV_EFEKTI.acik) return;

        double oran = Modules.ALEV_EFEKTI.yukseklik.deger;

        // Sıfır yükseklik = görünmez.
        if (oran <= 0.0)
        {
            ci.cancel();
            return;
        }

        // Çizimden sonra pengus$alevBitir geri alır.
        matrix.method_22903();
        // The offset is -(1 - oran) * 0.8. An oran of 1.0 gives no shift, 0.5 moves the overlay
        // down by 0.4, and values close to zero approach 0.8.
        matrix.method_22904(0.0, -(1.0 - oran) * 0.8, 0.0);
    }

    @Inject(method = "renderFireOverlay", at = @At("RETURN"))
    private static void pengus$alevBitir(class_310 minecraftClient, class_4587 matrix, CallbackInfo ci)
    {
        // This is the same condition under which the HEAD hook pushed, so each push gets exactly
        // one pop.
        if (Modules.ALEV_EFEKTI.acik && Modules.ALEV_EFEKTI.yukseklik.deger > 0.0)
        {
            matrix.method_22909();
        }
    }
}
