/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code GameRenderer}: her karede kamerayı günceller, görüş
 * açısını hesaplar, dünyadaki varlıkları çizer, yanarken alev kaplamasını çağırır; post shader'ı tutar.
 */
package net.minecraft;

public class class_757 {
    private final class_310 mc;
    private final class_4184 kamera = new class_4184();
    private class_2960 postShader;
    public double sonGorusAcisi;

    public class_757(class_310 mc) {
        this.mc = mc;
    }

    public class_4184 method_19418() {
        return kamera;
    }

    /**
     * Returns the FOV option unchanged and ignores all three arguments, whereas Minecraft's
     * version also applies movement and submersion effects.
     */
    public double method_3196(class_4184 kamera, float gecikme, boolean degisiyor) {
        return mc.field_1690.method_41808().method_41753();
    }

    private void method_3168(class_2960 kimlik) {
        postShader = kimlik;
    }

    public void method_3207() {
        postShader = null;
    }

    public class_2960 postShader() {
        return postShader;
    }

    /** Dünya karesi; kayıtlar istemcinin kare listesine gider. */
    public void dunyayiCiz(float gecikme) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        kamera.method_19321(mc.field_1687, mc.field_1724, false, false, gecikme);
        sonGorusAcisi = method_3196(kamera, gecikme, true);
        class_4597 tuketiciler = new class_4597.class_4598(mc.kare);
        for (class_1297 varlik : mc.field_1687.varliklar) {
            if (varlik == mc.field_1724) continue;
            class_4587 m = new class_4587();
            m.method_22904(varlik.method_23317(), varlik.method_23318(), varlik.method_23321());
            mc.method_1561().method_3954(varlik, gecikme, m, tuketiciler, 15728880);
        }
        class_4603.method_23067(mc, new class_4587());
    }
}
