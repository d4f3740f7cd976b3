/*
 * After each camera update, the rotation that the update set is overwritten with the free-look yaw
 * and pitch stored in Durum. This lets the view turn away from where the player faces. It happens
 * only while the module is on and Durum.serbestGorus is set.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.module.Modules;

/**
 * Serbest görüş: kamerayı oyuncunun baktığı yönden ayırır.
 *
 * Kamera her güncellemede oyuncunun yönüne ayarlanır; güncellemenin sonunda
 * bu yön serbest görüş yönüyle ezilir.
 */
@Mixin(class_4184.class)
public abstract class CameraMixin
{
    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    /**
     * The TAIL position matters: at HEAD, the update itself would replace the free-look rotation
     * with the player's own.
     */
    @Inject(method = "update", at = @At("TAIL"))
    private void pengus$serbestGorus(class_1922 area, class_1297 focusedEntity,
                                     boolean thirdPerson, boolean inverseView,
                                     float tickDelta, CallbackInfo ci)
    {
        if (!Modules.SERBEST_GORUS.acik || !Durum.serbestGorus) return;

        method_19325(Durum.serbestYaw, Durum.serbestPitch);
    }
}
