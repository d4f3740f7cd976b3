/* Stand-in (vekil) for Minecraft 1.21.1 {@code ModelPartData}: parça ağacının tarifi. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_5610 {
    private final List<class_630.class_628> kutular;
    private final class_5603 donusum;
    private final Map<String, class_5610> cocuklar = new LinkedHashMap<>();

    class_5610(List<class_630.class_628> kutular, class_5603 donusum) {
        this.kutular = kutular;
        this.donusum = donusum;
    }

    public class_5610 method_32117(String ad, class_5606 yapici, class_5603 donusum) {
        class_5610 cocuk = new class_5610(List.copyOf(yapici.kutular), donusum);
        cocuklar.put(ad, cocuk);
        return cocuk;
    }

    public class_630 method_32112(String ad) {
        Map<String, class_630> parcalar = new LinkedHashMap<>();
        cocuklar.forEach((k, c) -> parcalar.put(k, c.method_32112(k)));
        class_630 parca = new class_630(ad, kutular, parcalar);
        parca.field_3657 = donusum.x();
        parca.field_3656 = donusum.y();
        parca.field_3655 = donusum.z();
        parca.field_3654 = donusum.pitch();
        parca.field_3675 = donusum.yaw();
        parca.field_3674 = donusum.roll();
        return parca;
    }
}
