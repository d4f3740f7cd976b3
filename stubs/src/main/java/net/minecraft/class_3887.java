/* Stand-in (vekil) for Minecraft 1.21.1 {@code FeatureRenderer}: bir varlık çizicisinin ek katmanı. */
package net.minecraft;

public abstract class class_3887<T extends class_1297, M extends class_583<T>> {
    private final class_3883<T, M> baglam;

    public class_3887(class_3883<T, M> baglam) {
        this.baglam = baglam;
    }

    public M method_17165() {
        return baglam.method_4038();
    }

    public abstract void method_4199(class_4587 m, class_4597 tuketiciler, int isik, T varlik,
            float uzuvAcisi, float uzuvMesafesi, float gecikme, float yas, float basYonu, float basEgimi);
}
