/* Stand-in (vekil) for Minecraft 1.21.1 {@code EntityRenderer}: isim etiketini kaydeder. */
package net.minecraft;

public class class_897<T extends class_1297> {
    private static final class_1921 YAZI = new class_1921("text", class_2960.method_60656("font/default"));

    public void method_3936(T varlik, float yaw, float gecikme, class_4587 m, class_4597 tuketiciler, int isik) {
        if (method_3921(varlik)) {
            method_3926(varlik, varlik.method_5477(), m, tuketiciler, isik, gecikme);
        }
    }

    /** Kendi oyuncun dışındaki oyuncuların ve canlıların adı görünür. */
    protected boolean method_3921(T varlik) {
        // Labels every living entity except the own player, with none of Minecraft's custom-name
        // or targeting checks.
        return varlik != class_310.method_1551().field_1724 && varlik instanceof class_1309;
    }

    protected void method_3926(T varlik, class_2561 yazi, class_4587 m, class_4597 tuketiciler, int isik, float gecikme) {
        tuketiciler.getBuffer(YAZI).ciz("isim etiketi \"" + yazi.getString() + "\"");
    }
}
