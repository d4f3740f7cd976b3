/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code EntityRenderDispatcher}: çiziciler bir kez kurulur,
 * oyuncu çizicisi kurulunca Fabric'in katman kaydı olayı çağrılır; vuruş kutusu bayrağını tutar.
 */
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;

public class class_898 {
    private class_1007 oyuncuCizici;
    private final class_897<class_1297> digerCizici = new class_897<>();
    private boolean kutular;

    public void cizicileriKur() {
        // Builds the renderers only once, whereas Minecraft rebuilds them on each resource reload
        // and makes both a wide and a slim player renderer.
        if (oyuncuCizici != null) return;
        class_5617.class_5618 baglam = new class_5617.class_5618();
        oyuncuCizici = new class_1007(baglam, false);
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(
                class_1299.field_6097, oyuncuCizici, new LivingEntityFeatureRendererRegistrationCallback.RegistrationHelper() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public <T extends class_1309> void register(class_3887<T, ? extends class_583<T>> katman) {
                        oyuncuCizici.method_4046((class_3887<class_742, class_591<class_742>>) (Object) katman);
                    }
                }, baglam);
    }

    public void method_3955(boolean kutular) {
        this.kutular = kutular;
    }

    public boolean method_3958() {
        return kutular;
    }

    public class_1007 oyuncuCizici() {
        return oyuncuCizici;
    }

    public void method_3954(class_1297 varlik, float gecikme, class_4587 m, class_4597 tuketiciler, int isik) {
        if (varlik instanceof class_742 oyuncu) {
            // Every player, slim or wide, goes through this one wide-arm renderer.
            oyuncuCizici.method_4054(oyuncu, oyuncu.method_36454(), gecikme, m, tuketiciler, isik);
        } else {
            digerCizici.method_3936(varlik, varlik.method_36454(), gecikme, m, tuketiciler, isik);
        }
        if (kutular) {
            tuketiciler.getBuffer(new class_1921("lines", class_2960.method_60656("white"))).ciz("vurus kutusu");
        }
    }
}
