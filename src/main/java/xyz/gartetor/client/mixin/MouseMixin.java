package xyz.gartetor.client.mixin;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import xyz.gartetor.client.Durum;
import xyz.gartetor.client.module.Modules;

/**
 * İki iş:
 *
 *  1. Ekran kapalıyken sol ve sağ tıklamaları bildirmek.
 *  2. Serbest görüşte fare hareketini kameraya aktarmak.
 */
@Mixin(class_312.class)
public abstract class MouseMixin
{
    @Shadow
    private double field_1789;

    @Shadow
    private double field_1787;

    @Inject(method = "onMouseButton", at = @At("HEAD"))
    private void pengus$tiklama(long window, int button, int action, int mods, CallbackInfo ci)
    {
        // Only presses count. Releases and repeats are ignored.
        if (action != GLFW.GLFW_PRESS) return;
        // Ekran açıkken yapılan tıklamalar sayılmaz.
        if (class_310.method_1551().field_1755 != null) return;

        // Any other button, such as the middle one, is ignored.
        if (button == GLFW.GLFW_MOUSE_BUTTON_LEFT)
        {
            Durum.solTik();
        }
        else if (button == GLFW.GLFW_MOUSE_BUTTON_RIGHT)
        {
            Durum.sagTik();
        }
    }

    // ---- SERBEST GÖRÜŞ ----
    /**
     * Serbest görüş açıkken fare hareketini oyuncuya değil serbest görüş
     * yönüne ekler ve vanilla işlemesini iptal eder. Yön kameraya
     * {@code CameraMixin} ile uygulanır.
     */
    @Inject(method = "updateMouse", at = @At("HEAD"), cancellable = true)
    private void pengus$serbestGorus(double timeDelta, CallbackInfo ci)
    {
        if (!Modules.SERBEST_GORUS.acik || !Durum.serbestGorus) return;

        var mc = class_310.method_1551();
        // Before the player or options exist, normal mouse handling runs.
        if (mc.field_1724 == null || mc.field_1690 == null) return;

        // A sensitivity option of 0.5 gives sens 0.5 and cube 0.5³ × 8 × 0.15 = 0.15 degrees per
        // unit of movement.
        double sens = mc.field_1690.method_42495().method_41753() * 0.6 + 0.2;
        double cube = sens * sens * sens * 8.0 * 0.15;
        // Inverted mouse flips pitch only.
        int invert = mc.field_1690.method_42438().method_41753() ? -1 : 1;

        Durum.serbestYaw += (float) (field_1789 * cube);
        Durum.serbestPitch += (float) (field_1787 * cube * invert);
        // Bakış -90..90 derece arasında tutulur.
        Durum.serbestPitch = Math.max(-90f, Math.min(90f, Durum.serbestPitch));

        // Normal handling is cancelled, so the pending deltas are cleared here. Otherwise they
        // would stay queued.
        field_1789 = 0;
        field_1787 = 0;
        ci.cancel();
    }
}
