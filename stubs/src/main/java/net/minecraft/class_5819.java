/* Stand-in (vekil) for Minecraft 1.21.1 {@code Random}. */
package net.minecraft;

import java.util.Random;

public class class_5819 {
    private final Random rastgele = new Random();

    public float method_43057() {
        return rastgele.nextFloat();
    }

    public double method_43058() {
        return rastgele.nextDouble();
    }
}
