/* Stand-in (vekil) for Minecraft 1.21.1 {@code SoundManager}: çalınanları saklar. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
    public final List<class_1113> calinanlar = new ArrayList<>();

    public void method_4873(class_1113 ses) {
        calinanlar.add(ses);
    }
}
