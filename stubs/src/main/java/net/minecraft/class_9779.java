/* Stand-in (vekil) for Minecraft 1.21.1 {@code RenderTickCounter}: kareler tam tick sınırında. */
package net.minecraft;

public class class_9779 {
    public float method_60637(boolean donmus) {
        return 1.0F;
    }
}
