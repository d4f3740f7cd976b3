/* Stand-in (vekil) for Minecraft 1.21.1 {@code RotationAxis}. */
package net.minecraft;

import org.joml.Quaternionf;

@FunctionalInterface
public interface class_7833 {
    class_7833 field_40714 = aci -> new Quaternionf().rotationX(aci);

    Quaternionf rotation(float aci);
}
