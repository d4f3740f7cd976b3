/*
 * Spawns particles around nearby players who have an EL or AYAK choice in Secimler. Each tick call
 * raises the shared counter sayac, which spaces out spawns. Players are skipped when method_5767
 * or method_7325 is true, when they are farther than EN_UZAK, or when they are the local player
 * with kendiPelerinim off. Spawn points are shifted sideways from the body yaw in konum and
 * jittered with sapma.
 */
package xyz.gartetor.client.kozmetik;

import java.util.Random;

import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_742;

import xyz.gartetor.client.module.Modules;

/**
 * Seçilen kozmetiklerin partikül izi. İstemcide yerel olarak üretilir.
 */
public final class Parcaciklar {

    /** Parçacık üretilen en uzak mesafe (blok). */
    private static final double EN_UZAK = 24.0;

    private static final Random RASTGELE = new Random();
    /**
     * One counter shared by all players, so every player spawns on the same ticks rather than on a
     * private rhythm.
     */
    private static int sayac = 0;

    private Parcaciklar() {
    }

    public static void tick(class_310 mc) {
        if (mc.field_1687 == null || mc.field_1724 == null) return;
        if (!Modules.KOZMETIKLER.acik || !Modules.KOZMETIKLER.karGoster.deger) return;

        sayac++;
        // Yakındaki tüm oyuncular için üretilir.
        for (class_742 oyuncu : mc.field_1687.method_18456()) {
            if (oyuncu.method_5767() || oyuncu.method_7325()) continue;
            // Compares squared distance against 24 * 24 = 576, so no square root is needed.
            if (oyuncu.method_5858(mc.field_1724) > EN_UZAK * EN_UZAK) continue;

            boolean kendisi = oyuncu.method_5667().equals(mc.field_1724.method_5667());
            // Kendi kozmetiğini gizleyen oyuncuda parçacık da olmasın.
            if (kendisi && !Modules.KOZMETIKLER.kendiPelerinim.deger) continue;

            String el = kendisi ? Secimler.kendi(Yuva.EL) : Secimler.baskasi(oyuncu.method_5667(), Yuva.EL);
            String ayak = kendisi ? Secimler.kendi(Yuva.AYAK) : Secimler.baskasi(oyuncu.method_5667(), Yuva.AYAK);

            // Hızlı giderken parçacıklar daha sık üretilir.
            double hiz = oyuncu.method_18798().method_37267();
            // hiz is the length of the method_18798 vector; above 0.08 the spawn spacing tightens.
            boolean hizli = hiz > 0.08;

            // Hands spawn every 4th call (every 2nd when fast) and feet every 5th (every 2nd when
            // fast); for example, at sayac 20 a slow player gets both, and at sayac 8 only hands.
            if (el != null && sayac % (hizli ? 2 : 4) == 0) eller(mc, oyuncu);
            if (ayak != null && sayac % (hizli ? 2 : 5) == 0) ayaklar(mc, oyuncu, hizli);
        }
    }

    /** İki ele birer serpinti; konum gövde yönünden hesaplanır. */
    private static void eller(class_310 mc, class_742 oyuncu) {
        // One burst per side, 0.42 to either side of the body's centre line.
        for (float yan : new float[]{0.42F, -0.42F}) {
            double[] yer = konum(oyuncu, yan, 0.0F);
            mc.field_1687.method_8406(class_2398.field_28013,
                    yer[0] + sapma(0.06),
                    oyuncu.method_23318() + 1.05 + sapma(0.08),
                    yer[1] + sapma(0.06),
                    // Yavaşça aşağı düşsün.
                    sapma(0.01), -0.02 - RASTGELE.nextDouble() * 0.02, sapma(0.01));
        }
    }

    /** Ayak hizasında iz; hızlıyken yukarı daha çok savrulur. */
    private static void ayaklar(class_310 mc, class_742 oyuncu, boolean hizli) {
        for (float yan : new float[]{0.16F, -0.16F}) {
            double[] yer = konum(oyuncu, yan, 0.0F);
            mc.field_1687.method_8406(class_2398.field_28013,
                    yer[0] + sapma(0.10),
                    oyuncu.method_23318() + 0.12 + sapma(0.06),
                    yer[1] + sapma(0.10),
                    sapma(0.02), hizli ? 0.03 : 0.005, sapma(0.02));
        }
    }

    /** Gövde yönüne göre kaydırılmış dünya koordinatı (x, z). */
    private static double[] konum(class_742 oyuncu, float yan, float ileri) {
        // Converts the yaw from degrees to radians. yan shifts along the side axis and ileri along
        // the facing axis; for example, with s 0 and c 1, yan 0.42 moves x by -0.42 and leaves z
        // unchanged.
        float aci = oyuncu.field_6283 * ((float) Math.PI / 180F);
        double s = class_3532.method_15374(aci);
        double c = class_3532.method_15362(aci);
        return new double[]{
                oyuncu.method_23317() - yan * c - ileri * s,
                oyuncu.method_23321() - yan * s + ileri * c};
    }

    private static double sapma(double olcu) {
        // Gives a uniform value in [-olcu, olcu); for example, olcu 0.06 jitters a coordinate by
        // up to 0.06 either way.
        return (RASTGELE.nextDouble() - 0.5) * 2.0 * olcu;
    }
}
