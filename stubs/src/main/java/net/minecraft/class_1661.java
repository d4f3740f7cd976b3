/* Stand-in (vekil) for Minecraft 1.21.1 {@code PlayerInventory}: 36 ana yuva, 4 zırh, 1 sol el. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1661 {
    public final List<class_1799> field_7547 = new ArrayList<>(Collections.nCopies(36, class_1799.field_8037));
    public final List<class_1799> field_7548 = new ArrayList<>(Collections.nCopies(4, class_1799.field_8037));
    public final List<class_1799> field_7544 = new ArrayList<>(Collections.nCopies(1, class_1799.field_8037));
    public int field_7545;

    public int method_5439() {
        return field_7547.size() + field_7548.size() + field_7544.size();
    }

    public class_1799 method_5438(int yuva) {
        if (yuva < 36) return field_7547.get(yuva);
        if (yuva < 40) return field_7548.get(yuva - 36);
        return field_7544.get(yuva - 40);
    }

    public class_1799 method_7391() {
        // Any index 0..35 works here; Minecraft returns empty outside hotbar slots 0..8.
        return field_7547.get(field_7545);
    }
}
