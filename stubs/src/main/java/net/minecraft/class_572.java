/* Stand-in (vekil) for Minecraft 1.21.1 {@code BipedEntityModel}: baş, şapka, gövde, kollar, bacaklar. */
package net.minecraft;

import java.util.List;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397;

    public class_572(class_630 kok) {
        field_3398 = kok.method_32086("head");
        field_3394 = kok.method_32086("hat");
        field_3391 = kok.method_32086("body");
        field_3401 = kok.method_32086("right_arm");
        field_27433 = kok.method_32086("left_arm");
        field_3392 = kok.method_32086("right_leg");
        field_3397 = kok.method_32086("left_leg");
    }

    /** Oyundaki insan biçimli modelin tarifi. */
    public static class_5609 insan(float sisme) {
        class_5609 veri = new class_5609();
        class_5610 kok = veri.method_32111();
        kok.method_32117("head", class_5606.method_32108().method_32098(-4, -8, -4, 8, 8, 8, new class_5605(sisme)), class_5603.field_27701);
        kok.method_32117("hat", class_5606.method_32108().method_32101(32, 0).method_32098(-4, -8, -4, 8, 8, 8, new class_5605(sisme + 0.5F)), class_5603.field_27701);
        kok.method_32117("body", class_5606.method_32108().method_32101(16, 16).method_32098(-4, 0, -2, 8, 12, 4, new class_5605(sisme)), class_5603.field_27701);
        kok.method_32117("right_arm", class_5606.method_32108().method_32101(40, 16).method_32098(-3, -2, -2, 4, 12, 4, new class_5605(sisme)), class_5603.method_32090(-5, 2, 0));
        // Player-style texture corner here; Minecraft's biped mirrors the right arm's texture
        // instead.
        kok.method_32117("left_arm", class_5606.method_32108().method_32101(32, 48).method_32098(-1, -2, -2, 4, 12, 4, new class_5605(sisme)), class_5603.method_32090(5, 2, 0));
        kok.method_32117("right_leg", class_5606.method_32108().method_32101(0, 16).method_32098(-2, 0, -2, 4, 12, 4, new class_5605(sisme)), class_5603.method_32090(-1.9F, 12, 0));
        kok.method_32117("left_leg", class_5606.method_32108().method_32101(16, 48).method_32098(-2, 0, -2, 4, 12, 4, new class_5605(sisme)), class_5603.method_32090(1.9F, 12, 0));
        return veri;
    }

    @Override
    public void method_2828(class_4587 m, class_4588 tampon, int isik, int kaplama, int renk) {
        // Ignores the color and never shrinks a child's body, unlike Minecraft, which tints every
        // part and scales baby models.
        for (class_630 p : List.of(field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397)) {
            p.method_22698(m, tampon, isik, kaplama);
        }
    }
}
