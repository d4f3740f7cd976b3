/* Stand-in (vekil) for Minecraft 1.21.1 {@code VertexConsumerProvider}. */
package net.minecraft;

import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 katman);

    /** Her tampon satırlarını tek listeye, katmanın adıyla yazar. */
    class class_4598 implements class_4597 {
        private final List<String> satirlar;

        public class_4598(List<String> satirlar) {
            this.satirlar = satirlar;
        }

        @Override
        public class_4588 getBuffer(class_1921 katman) {
            return satir -> satirlar.add(katman + " " + satir);
        }
    }
}
