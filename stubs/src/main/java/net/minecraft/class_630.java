/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code ModelPart}: ağacı, dayanağı, açıları ve görünürlüğü
 * tutar; çizilirken her kutulu parça tampona bir satır yazar (adı, kutu sayısı, ekrandaki dayanak).
 */
package net.minecraft;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Quaternionf;
import org.joml.Vector3f;

public class class_630 {
    private final String ad;
    private final List<class_628> kutular;
    private final Map<String, class_630> cocuklar;
    public float field_3657, field_3656, field_3655;
    public float field_3654, field_3675, field_3674;
    public boolean field_3665 = true;

    public class_630(String ad, List<class_628> kutular, Map<String, class_630> cocuklar) {
        this.ad = ad;
        this.kutular = kutular;
        this.cocuklar = cocuklar;
    }

    public class_630 method_32086(String ad) {
        class_630 c = cocuklar.get(ad);
        if (c == null) throw new NoSuchElementException("Can't find part " + ad);
        return c;
    }

    /**
     * No per-part scale here, unlike Minecraft, which also applies xScale, yScale and zScale.
     */
    public void method_22703(class_4587 m) {
        m.method_46416(field_3657 / 16.0F, field_3656 / 16.0F, field_3655 / 16.0F);
        if (field_3654 != 0 || field_3675 != 0 || field_3674 != 0) {
            m.method_22907(new Quaternionf().rotationZYX(field_3674, field_3675, field_3654));
        }
    }

    public void method_22698(class_4587 m, class_4588 tampon, int isik, int kaplama) {
        if (!field_3665) return;
        m.method_22903();
        method_22703(m);
        // Writes one summary line instead of cuboid vertices, and has no hidden flag that skips
        // own cuboids but keeps children drawn.
        if (!kutular.isEmpty()) {
            Vector3f yer = m.donustur(0, 0, 0);
            tampon.ciz(String.format(Locale.ROOT, "parca %s kutu=%d (%.2f %.2f %.2f)",
                    ad, kutular.size(), yer.x, yer.y, yer.z));
        }
        for (class_630 c : cocuklar.values()) c.method_22698(m, tampon, isik, kaplama);
        m.method_22909();
    }

    /** Tek kutu: doku köşesi ve iki uç noktası. */
    public record class_628(int u, int v, float x1, float y1, float z1, float x2, float y2, float z2) {
    }
}
