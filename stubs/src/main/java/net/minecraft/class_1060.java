/* Stand-in (vekil) for Minecraft 1.21.1 {@code TextureManager}: kayıtlı dokular. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    private final Map<class_2960, class_1044> dokular = new HashMap<>();

    public void method_4616(class_2960 kimlik, class_1044 doku) {
        dokular.put(kimlik, doku);
    }

    public class_1044 method_4619(class_2960 kimlik) {
        // An unknown id gives null here; Minecraft instead loads a texture.
        return dokular.get(kimlik);
    }
}
