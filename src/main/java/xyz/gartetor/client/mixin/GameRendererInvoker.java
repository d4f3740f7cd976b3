package xyz.gartetor.client.mixin;

import net.minecraft.class_2960;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Post işlem shader'ını yükleyen metodu dışarıdan çağırmak için.
 */
@Mixin(class_757.class)
public interface GameRendererInvoker
{
    /**
     * Calls the game's own loadPostProcessor with a shader id from outside the renderer.
     */
    @Invoker("loadPostProcessor")
    void pengus$shaderYukle(class_2960 id);
}
