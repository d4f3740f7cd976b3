/* Stand-in (vekil) for Minecraft 1.21.1 {@code ButtonWidget}: tıklanınca eylemini çalıştırır. */
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 eylem;

    protected class_4185(int x, int y, int g, int h, class_2561 mesaj, class_4241 eylem) {
        super(x, y, g, h, mesaj);
        this.eylem = eylem;
    }

    public static class_7840 method_46430(class_2561 mesaj, class_4241 eylem) {
        return new class_7840(mesaj, eylem);
    }

    @Override
    public void method_25348(double fx, double fy) {
        eylem.onPress(this);
    }

    @FunctionalInterface
    public interface class_4241 {
        void onPress(class_4185 dugme);
    }

    public static class class_7840 {
        private final class_2561 mesaj;
        private final class_4241 eylem;
        private int x, y, g = 150, h = 20;

        class_7840(class_2561 mesaj, class_4241 eylem) {
            this.mesaj = mesaj;
            this.eylem = eylem;
        }

        public class_7840 method_46434(int x, int y, int g, int h) {
            this.x = x;
            this.y = y;
            this.g = g;
            this.h = h;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(x, y, g, h, mesaj, eylem);
        }
    }
}
