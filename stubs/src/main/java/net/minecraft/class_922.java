/* Stand-in (vekil) for Minecraft 1.21.1 {@code LivingEntityRenderer}: model, katmanlar, sonra etiket. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_922<T extends class_1309, M extends class_583<T>> extends class_897<T>
        implements class_3883<T, M> {
    protected M field_4737;
    protected final List<class_3887<T, M>> field_4738 = new ArrayList<>();

    protected class_922(M model) {
        this.field_4737 = model;
    }

    @Override
    public M method_4038() {
        return field_4737;
    }

    public final boolean method_4046(class_3887<T, M> katman) {
        return field_4738.add(katman);
    }

    public int katmanSayisi() {
        return field_4738.size();
    }

    public void method_4054(T varlik, float yaw, float gecikme, class_4587 m, class_4597 tuketiciler, int isik) {
        m.method_22903();
        float yas = varlik.field_6012 + gecikme;
        // Limb swing comes from the current horizontal speed rather than Minecraft's limb animator
        // (0.1 gives 0.4, and 0.3 caps at 1), and the model gets no pose or angles.
        float uzuvMesafesi = Math.min(1.0F, (float) varlik.method_18798().method_37267() * 4.0F);
        float uzuvAcisi = yas * uzuvMesafesi;
        field_4737.method_2828(m, tuketiciler.getBuffer(class_1921.method_23578(method_3931(varlik))),
                isik, class_4608.field_21444, -1);
        for (class_3887<T, M> katman : field_4738) {
            katman.method_4199(m, tuketiciler, isik, varlik, uzuvAcisi, uzuvMesafesi, gecikme, yas,
                    varlik.method_36454(), varlik.method_36455());
        }
        m.method_22909();
        method_3936(varlik, yaw, gecikme, m, tuketiciler, isik);
    }
}
