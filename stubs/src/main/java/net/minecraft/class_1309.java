/* Stand-in (vekil) for Minecraft 1.21.1 {@code LivingEntity}: can, zırh, etkiler, eller. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public class class_1309 extends class_1297 {
    public float field_6250;
    public float field_6283;
    private float can;
    private float enCokCan;
    public boolean esyaKullaniyor;
    private final List<class_1293> etkiler = new ArrayList<>();

    public class_1309(UUID uuid, String ad, float enCokCan) {
        super(uuid, ad);
        this.can = enCokCan;
        this.enCokCan = enCokCan;
    }

    public float method_6032() {
        return can;
    }

    public void method_6033(float can) {
        this.can = Math.max(0, Math.min(enCokCan, can));
    }

    public float method_6063() {
        return enCokCan;
    }

    public int method_6096() {
        // Always 0, not the armor attribute.
        return 0;
    }

    public boolean method_6115() {
        return esyaKullaniyor;
    }

    public class_1799 method_6047() {
        // Always empty, not the equipped stack.
        return class_1799.field_8037;
    }

    public class_1799 method_6079() {
        return class_1799.field_8037;
    }

    public Collection<class_1293> method_6026() {
        return etkiler;
    }

    public boolean method_6092(class_1293 etki) {
        // Appends duplicates; Minecraft merges same-type effects.
        return etkiler.add(etki);
    }

    @Override
    public float method_43078() {
        return field_6283;
    }
}
