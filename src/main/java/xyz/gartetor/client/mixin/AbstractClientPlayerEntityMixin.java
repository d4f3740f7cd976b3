/*
 * Replaces the cape in the result of getSkinTextures with the texture id that Kozmetikler.pelerin
 * returns for the player's id and profile name. When elytraya is on, that same id also fills the
 * elytra slot. The original result is kept when the module is off, when the local player has
 * kendiPelerinim off, when no cape id comes back, or when the original return value is null.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_8685;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.module.Modules;

/**
 * Oyuncunun skin bilgisine pelerini ekler; ayar açıksa elytra da aynı
 * dokuyu kullanır.
 */
@Mixin(class_742.class)
public abstract class AbstractClientPlayerEntityMixin
{
    @Inject(method = "getSkinTextures", at = @At("RETURN"), cancellable = true)
    private void pengus$pelerinEkle(CallbackInfoReturnable<class_8685> ci)
    {
        if (!Modules.KOZMETIKLER.acik) return;

        var player = (class_742) (Object) this;

        // Kendi pelerinini kapatma ayarı yalnızca kendi oyuncuna uygulanır.
        var mc = class_310.method_1551();
        boolean kendisi = mc.field_1724 != null && mc.field_1724.method_5667().equals(player.method_5667());
        if (kendisi && !Modules.KOZMETIKLER.kendiPelerinim.deger) return;

        class_2960 pelerin = Kozmetikler.pelerin(player.method_5667(), player.method_7334().getName());
        if (pelerin == null) return;

        class_8685 eski = ci.getReturnValue();
        if (eski == null) return;
        class_2960 yeniElytra = Modules.KOZMETIKLER.elytraya.deger ? pelerin : eski.comp_1628();
        // The other four record values are copied from eski in their original positions, so only
        // the cape and elytra slots change.
        ci.setReturnValue(new class_8685(
                eski.comp_1626(),
                eski.comp_1911(),
                pelerin,
                yeniElytra,
                eski.comp_1629(),
                eski.comp_1630()));
    }
}
