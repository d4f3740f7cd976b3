/*
 * Stand-in (vekil) for Minecraft 1.21.1 {@code MinecraftClient}: tek istemci. Ev sahibinin
 * çağrıları: {@link #tick()} (girdi, dünya saati, END_CLIENT_TICK, sonra {@link #execute} ile
 * sıraya konan işler), {@link #render()} (dünya, sonra ekran yoksa HUD, varsa ekran) ve
 * {@link #sunucuyaKatil}.
 */
package net.minecraft;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public class class_310 implements Executor {
    private static class_310 ornek;

    public class_746 field_1724;
    public class_638 field_1687;
    public final class_315 field_1690;
    public final class_327 field_1772 = new class_327();
    public class_437 field_1755;
    public class_239 field_1765;
    public final class_757 field_1773 = new class_757(this);
    public class_636 field_1761;
    public final class_309 field_1774 = new class_309(this);
    public final class_312 field_1729 = new class_312(this);
    public final class_329 field_1705 = new class_329(this);
    private final class_1041 pencere = new class_1041();
    private final class_898 varlikCizici = new class_898();
    private final class_1060 dokular = new class_1060();
    private final class_1144 sesler = new class_1144();
    private final class_9779 sayac = new class_9779();
    private final Queue<Runnable> isler = new ConcurrentLinkedQueue<>();
    private final Deque<Long> kareZamanlari = new ArrayDeque<>();
    private class_634 ag;
    /** Son karede çizilenler, satır satır. */
    public List<String> kare = new ArrayList<>();

    public class_310(Path oyunDizini) {
        ornek = this;
        field_1690 = new class_315(oyunDizini);
    }

    public static class_310 method_1551() {
        return ornek;
    }

    public class_634 method_1562() {
        return ag;
    }

    public class_1041 method_22683() {
        return pencere;
    }

    public class_898 method_1561() {
        return varlikCizici;
    }

    public class_1060 method_1531() {
        return dokular;
    }

    public class_1144 method_1483() {
        return sesler;
    }

    public int method_47599() {
        long sinir = System.currentTimeMillis() - 1000;
        while (!kareZamanlari.isEmpty() && kareZamanlari.peekFirst() < sinir) kareZamanlari.removeFirst();
        return kareZamanlari.size();
    }

    @Override
    public void execute(Runnable is) {
        isler.add(is);
    }

    /**
     * The replaced screen's removed() is not called, and null stays null. Minecraft's setScreen
     * calls removed() and, with no world loaded, opens the title screen in place of null.
     */
    public void method_1507(class_437 ekran) {
        field_1755 = ekran;
        if (ekran != null) {
            ScreenEvents.yeniEkran(ekran);
            ekran.method_25423(this, pencere.method_4486(), pencere.method_4502());
            ScreenEvents.AFTER_INIT.invoker().afterInit(this, ekran, pencere.method_4486(), pencere.method_4502());
        }
    }

    /** Oyuncu verilen dünyayla sunucuya katılır; ağ bağlantısı kurulur ve JOIN olayı çağrılır. */
    public void sunucuyaKatil(class_638 dunya, class_746 oyuncu) {
        field_1687 = dunya;
        field_1724 = oyuncu;
        dunya.ekle(oyuncu);
        ag = new class_634(this);
        field_1761 = new class_636(ag);
        class_634 baglanti = ag;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(ag, yuk -> ClientPlayNetworking.yaz(baglanti, yuk), this);
    }

    public void tick() {
        if (field_1724 != null && field_1755 == null) {
            while (field_1690.field_1886.method_1436()) {
                if (field_1765 instanceof class_3966 hedef) field_1761.method_2918(field_1724, hedef.method_17782());
            }
            field_1724.field_6250 = field_1690.field_1894.method_1434() ? 1.0F : field_1690.field_1881.method_1434() ? -1.0F : 0.0F;
        }
        if (field_1687 != null) {
            field_1687.method_8435(field_1687.method_8532() + 1);
            for (class_1297 v : field_1687.varliklar) v.field_6012++;
        }
        if (field_1724 != null) field_1724.method_7357().method_7903();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
        for (Runnable is; (is = isler.poll()) != null; ) is.run();
    }

    public void render() {
        kareZamanlari.addLast(System.currentTimeMillis());
        field_1729.method_1606(0.05);
        class_332 ctx = new class_332();
        kare = ctx.satirlar;
        field_1773.dunyayiCiz(1.0F);
        if (field_1755 == null) {
            field_1705.method_1753(ctx, sayac);
        } else {
            int x = field_1729.method_1603(), y = field_1729.method_1604();
            field_1755.method_25394(ctx, x, y, 1.0F);
            ScreenEvents.afterRender(field_1755).invoker().afterRender(field_1755, ctx, x, y, 1.0F);
        }
    }
}
