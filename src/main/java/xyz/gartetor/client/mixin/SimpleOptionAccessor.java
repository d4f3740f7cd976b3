/*
 * Callers can cast an option object to this interface and use the generated setter to write its
 * value field directly.
 */
package xyz.gartetor.client.mixin;

import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * {@code SimpleOption.value} alanına doğrudan yazabilmek için.
 */
@Mixin(class_7172.class)
public interface SimpleOptionAccessor<T>
{
    @Accessor("value")
    void pengus$degerAta(T value);
}
