/* Stand-in (vekil) for Minecraft 1.21.1 {@code ModelPartBuilder}: kutuları doku köşeleriyle toplar. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    final List<class_630.class_628> kutular = new ArrayList<>();
    private int u;
    private int v;

    public static class_5606 method_32108() {
        return new class_5606();
    }

    public class_5606 method_32101(int u, int v) {
        this.u = u;
        this.v = v;
        return this;
    }

    public class_5606 method_32097(float x, float y, float z, float g, float h, float d) {
        return method_32098(x, y, z, g, h, d, new class_5605(0));
    }

    public class_5606 method_32098(float x, float y, float z, float g, float h, float d, class_5605 sisme) {
        float s = sisme.sisme();
        kutular.add(new class_630.class_628(u, v, x - s, y - s, z - s, x + g + s, y + h + s, z + d + s));
        return this;
    }
}
