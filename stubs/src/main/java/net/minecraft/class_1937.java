/* Stand-in (vekil) for Minecraft 1.21.1 {@code World}: saat, bloklar, varlıklar, eklenen parçacıklar. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 implements class_1922 {
    public final class_5819 field_9229 = new class_5819();
    public final Map<class_2338, class_2680> bloklar = new HashMap<>();
    public final List<class_1297> varliklar = new ArrayList<>();
    /** Eklenen her parçacık: tür ve konum. */
    public final List<String> parcaciklar = new ArrayList<>();
    private long saat;

    private static final class_2680 HAVA = new class_2680(new class_2248("Air"));

    @Override
    public class_2680 method_8320(class_2338 konum) {
        return bloklar.getOrDefault(konum, HAVA);
    }

    /**
     * Records the type and position as one line and drops the velocity; Minecraft's World does
     * nothing here, and ClientWorld spawns the particle.
     */
    public void method_8406(class_2394 tur, double x, double y, double z, double vx, double vy, double vz) {
        parcaciklar.add(String.format(java.util.Locale.ROOT, "%s %.2f %.2f %.2f", tur.ad(), x, y, z));
    }

    public long method_8532() {
        return saat;
    }

    public void method_8435(long saat) {
        this.saat = saat;
    }

    public void ekle(class_1297 varlik) {
        varlik.dunyaAta(this);
        varliklar.add(varlik);
    }
}
