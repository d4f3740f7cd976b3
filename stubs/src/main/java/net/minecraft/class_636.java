/* Stand-in (vekil) for Minecraft 1.21.1 {@code ClientPlayerInteractionManager}: saldırı sunucuya gider. */
package net.minecraft;

public class class_636 {
    private final class_634 ag;

    public class_636(class_634 ag) {
        this.ag = ag;
    }

    public void method_2918(class_1657 oyuncu, class_1297 hedef) {
        ag.saldirilar.add(hedef.method_5667());
    }
}
