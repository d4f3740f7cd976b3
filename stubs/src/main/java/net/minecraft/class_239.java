/* Stand-in (vekil) for Minecraft 1.21.1 {@code HitResult}: nişangahın gösterdiği şey. */
package net.minecraft;

public abstract class class_239 {
    public abstract class_240 method_17783();

    public enum class_240 {
        field_1333, field_1332, field_1331
    }
}
