/*
 * A player model's head part is hidden for one render call when that player wears a BAS-slot piece
 * marked kafayiKapla, then shown again. The HEAD hook takes the piece id from Secimler: the local
 * selection for the local player, the received selections for everyone else. It resolves the id
 * through Parcalar, hides the part, and records this in pengus$gizlendi. The RETURN hook restores
 * the part only when that flag is set, so parts hidden elsewhere are left alone.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.kozmetik.Parca;
import xyz.gartetor.client.kozmetik.Parcalar;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/**
 * Kafayı kaplayan bir başlık takan oyuncunun başını çizim boyunca gizler,
 * çizim bitince yeniden görünür yapar.
 */
@Mixin(class_922.class)
public abstract class HatKatmaniMixin
{
    @Shadow
    protected class_583<?> field_4737;

    /**
     * This per-instance flag carries state from the HEAD hook to the RETURN hook of the same
     * render call. It is cleared at the start of every render, so an early return never leaves a
     * true value behind from a previous entity.
     */
    private boolean pengus$gizlendi;

    @Inject(method = "render", at = @At("HEAD"))
    private void pengus$oncesi(class_1309 entity, float yaw, float tickDelta,
                               class_4587 matrices, class_4597 vertexConsumers,
                               int light, CallbackInfo ci)
    {
        pengus$gizlendi = false;
        if (!Modules.KOZMETIKLER.acik) return;
        if (!(entity instanceof class_742 oyuncu)) return;
        if (!(field_4737 instanceof class_591<?> oyuncuModeli)) return;

        // Kendi kozmetiklerini kapatma ayarı yalnızca kendi oyuncuna uygulanır.
        var mc = class_310.method_1551();
        boolean kendisi = mc.field_1724 != null && mc.field_1724.method_5667().equals(oyuncu.method_5667());
        if (kendisi && !Modules.KOZMETIKLER.kendiPelerinim.deger) return;

        String id = kendisi ? Secimler.kendi(Yuva.BAS) : Secimler.baskasi(oyuncu.method_5667(), Yuva.BAS);
        Parca parca = Parcalar.bul(id);
        // A piece flagged kafayiKapla is ignored if it belongs to another slot. If no piece is
        // found, the head stays visible.
        if (parca != null && parca.yuva == Yuva.BAS && parca.kafayiKapla)
        {
            oyuncuModeli.field_3394.field_3665 = false;
            pengus$gizlendi = true;
        }
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void pengus$sonrasi(class_1309 entity, float yaw, float tickDelta,
                                class_4587 matrices, class_4597 vertexConsumers,
                                int light, CallbackInfo ci)
    {
        if (pengus$gizlendi && field_4737 instanceof class_591<?> oyuncuModeli)
        {
            oyuncuModeli.field_3394.field_3665 = true;
            pengus$gizlendi = false;
        }
    }
}
