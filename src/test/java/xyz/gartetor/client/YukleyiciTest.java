/*
 * Checks that starting the game through Oyun registers what the mod declares: three key bindings
 * in order, one listener on each of five Fabric events and one player renderer layer. It also
 * checks that every mixin applies, with no errors and no SEVERE log records. A second test joins,
 * takes the first packet sent and decodes its version with the mod's codec.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.MixinEnvironment;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.impl.KarisimAjani;
import net.minecraft.class_9129;

import xyz.gartetor.client.ag.IstemciPaketi;

/** İş 1: yükleyici vekili modu oyundaki gibi başlatır; her mixin uygulanır. */
class YukleyiciTest {
    @Test
    void modYuklenirMixinlerUygulanir() {
        Oyun.baslat();
        // Key codes are listed in registration order, and the first binding's category must be
        // PengusClient.KATEGORI.
        assertEquals(List.of(344, 67, 342), KeyBindingHelper.KAYITLI.stream().map(a -> a.tus().method_1444()).toList());
        assertEquals(PengusClient.KATEGORI, KeyBindingHelper.KAYITLI.get(0).method_1423());
        for (int n : List.of(ClientTickEvents.END_CLIENT_TICK.dinleyiciSayisi(), HudRenderCallback.EVENT.dinleyiciSayisi(),
                ScreenEvents.AFTER_INIT.dinleyiciSayisi(), ClientPlayConnectionEvents.JOIN.dinleyiciSayisi(),
                LivingEntityFeatureRendererRegistrationCallback.EVENT.dinleyiciSayisi())) {
            // Exactly one listener per event, so a second registration of any listener fails here.
            assertEquals(1, n);
        }
        assertEquals(1, Oyun.baslat().method_1561().oyuncuCizici().katmanSayisi());

        // Denetim her hedefi yükler: bir mixin uygulanamazsa hata ya da SEVERE kayıt kalır.
        List<LogRecord> agir = new CopyOnWriteArrayList<>();
        // Collects SEVERE and higher records from the root logger; the list allows records
        // published from other threads.
        Handler dinleyici = new Handler() {
            public void publish(LogRecord k) {
                if (k.getLevel().intValue() >= Level.SEVERE.intValue()) agir.add(k);
            }

            public void flush() {
            }

            public void close() {
            }
        };
        Logger.getLogger("").addHandler(dinleyici);
        MixinEnvironment.getCurrentEnvironment().audit();
        // The handler is removed right after the audit, so logging elsewhere in the run is not
        // collected.
        Logger.getLogger("").removeHandler(dinleyici);
        // The message supplier runs only on failure, when the list has at least one record, so
        // get(0) cannot throw.
        assertTrue(agir.isEmpty(), () -> agir.get(0).getMessage());
        // Errors the KarisimAjani agent recorded must also be absent.
        assertTrue(KarisimAjani.HATALAR.isEmpty(), () -> KarisimAjani.HATALAR.toString());
    }

    @Test
    void kimlikPaketiSurumuFabricModJsondanAlir() {
        Oyun.katil();
        // The first entry of gonderilenler is the first packet the join sent; its bytes are
        // decoded with IstemciPaketi.CODEC.
        var ilk = Oyun.baslat().method_1562().gonderilenler.get(0);
        assertEquals(IstemciPaketi.KANAL, ilk.kanal());
        assertEquals("1.0.0", IstemciPaketi.CODEC.decode(new class_9129(ilk.baytlar())).surum());
    }
}
