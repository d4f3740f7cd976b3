/* Stand-in (vekil) for Minecraft 1.21.1 {@code ItemCooldownManager}: eşya başına kalan ve toplam tick. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> beklemeler = new HashMap<>();

    public void method_7906(class_1792 esya, int sure) {
        beklemeler.put(esya, new int[] {sure, sure});
    }

    public float method_7905(class_1792 esya, float gecikme) {
        int[] b = beklemeler.get(esya);
        return b == null ? 0.0F : Math.max(0.0F, (b[0] - gecikme) / b[1]);
    }

    /** Her tick kalan süreler azalır. */
    public void method_7903() {
        beklemeler.values().removeIf(b -> --b[0] <= 0);
    }
}
