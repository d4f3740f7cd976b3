/* Stand-in (vekil) for Minecraft 1.21.1 {@code ClientWorld}: istemcinin gördüğü dünya. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    public List<class_742> method_18456() {
        List<class_742> oyuncular = new ArrayList<>();
        for (class_1297 v : varliklar) {
            if (v instanceof class_742 o) oyuncular.add(o);
        }
        return oyuncular;
    }
}
