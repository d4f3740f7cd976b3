/*
 * While both the zoom module and Durum.yakinlastirmaAcik are on, the field of view returned by
 * getFov is divided by kat, so a kat of 4 turns 70 into 17.5. The old and new values are printed
 * once per activation. The flag is set after the first print and cleared on any call made while
 * zoom is inactive.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.module.Modules;

/**
 * Yakınlaştırma: dünyanın görüş açısını (FOV) kat değerine bölerek daraltır.
 *
 * Her devreye girişte bir kez konsola yazar.
 */
@Mixin(class_757.class)
public abstract class GameRendererMixin
{
    /**
     * Being static, this one flag is shared by every renderer instance and every call.
     */
    private static boolean pengus$loglandi = false;

    @Inject(method = "getFov", at = @At("RETURN"), cancellable = true)
    private void pengus$yakinlastir(class_4184 camera, float tickDelta, boolean changingFov,
                                    CallbackInfoReturnable<Double> cir)
    {
        if (Modules.YAKINLASTIRMA.acik && Durum.yakinlastirmaAcik)
        {
            if (!pengus$loglandi)
            {
                System.out.println("[GarteTor] getFov mixin devrede: "
                        + cir.getReturnValue() + " -> "
                        + (cir.getReturnValue() / Modules.YAKINLASTIRMA.kat.deger));
                pengus$loglandi = true;
            }
            cir.setReturnValue(cir.getReturnValue() / Modules.YAKINLASTIRMA.kat.deger);
        }
        else
        {
            pengus$loglandi = false;
        }
    }
}
