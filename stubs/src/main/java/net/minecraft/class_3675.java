/* Stand-in (vekil) for Minecraft 1.21.1 {@code InputUtil}: tuş türleri ve tuşlar. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_3675 {
    private class_3675() {
    }

    public static final class_306 field_16237 = class_307.field_1668.method_1447(-1);

    public static class_306 method_15985(int tusKodu, int tarama) {
        return tusKodu == -1 ? class_307.field_1671.method_1447(tarama) : class_307.field_1668.method_1447(tusKodu);
    }

    public enum class_307 {
        field_1668, field_1671, field_1672;

        private final Map<Integer, class_306> tuslar = new HashMap<>();

        public class_306 method_1447(int kod) {
            return tuslar.computeIfAbsent(kod, k -> new class_306(this, k));
        }
    }

    /** Tek bir tuş; aynı tür ve kod için hep aynı nesne. */
    public static final class class_306 {
        private static final Map<Integer, String> ADLAR = Map.of(
                32, "Space", 256, "Escape", 290, "F1", 340, "Left Shift", 341, "Left Control",
                342, "Left Alt", 344, "Right Shift", 346, "Right Alt");

        private final class_307 tur;
        private final int kod;

        private class_306(class_307 tur, int kod) {
            this.tur = tur;
            this.kod = kod;
        }

        public class_307 method_1442() {
            return tur;
        }

        public int method_1444() {
            return kod;
        }

        /**
         * Fixed English labels here; Minecraft builds key names from translations and the keyboard
         * layout, so mouse button 0 reads Left Button there but Button 1 here.
         */
        public class_2561 method_27445() {
            if (kod == -1) return class_2561.method_43470("Not Bound");
            if (tur == class_307.field_1672) return class_2561.method_43470("Button " + (kod + 1));
            if (kod > 32 && kod < 97) return class_2561.method_43470(String.valueOf((char) kod));
            return class_2561.method_43470(ADLAR.getOrDefault(kod, "Key " + kod));
        }
    }
}
