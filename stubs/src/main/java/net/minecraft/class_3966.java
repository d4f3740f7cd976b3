/* Stand-in (vekil) for Minecraft 1.21.1 {@code EntityHitResult}. */
package net.minecraft;

public class class_3966 extends class_239 {
    private final class_1297 varlik;

    public class_3966(class_1297 varlik) {
        this.varlik = varlik;
    }

    public class_1297 method_17782() {
        return varlik;
    }

    @Override
    public class_240 method_17783() {
        return class_240.field_1331;
    }
}
