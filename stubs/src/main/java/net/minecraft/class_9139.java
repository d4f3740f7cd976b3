/* Stand-in (vekil) for Minecraft 1.21.1 {@code PacketCodec}: bir değeri tampona yazar ve okur. */
package net.minecraft;

import java.util.function.BiConsumer;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B tampon);

    void encode(B tampon, V deger);

    static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> yaz, Function<B, V> oku) {
        return new class_9139<>() {
            public V decode(B tampon) {
                return oku.apply(tampon);
            }

            public void encode(B tampon, V deger) {
                yaz.accept(deger, tampon);
            }
        };
    }

    default <O> class_9139<B, O> method_56432(Function<? super V, ? extends O> ileri, Function<? super O, ? extends V> geri) {
        class_9139<B, V> ic = this;
        return new class_9139<>() {
            public O decode(B tampon) {
                return ileri.apply(ic.decode(tampon));
            }

            public void encode(B tampon, O deger) {
                ic.encode(tampon, geri.apply(deger));
            }
        };
    }

    @SuppressWarnings("unchecked")
    default <S extends B> class_9139<S, V> method_56430() {
        return (class_9139<S, V>) this;
    }
}
