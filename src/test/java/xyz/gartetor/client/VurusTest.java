/*
 * Tests for hit range and combo. Before each test the player joins and is moved to (0, 64, 0). A
 * class_1309 named Zombi with 20 is placed at (3, 64, 0) and set as the game's field_1765, both
 * modules are switched on, and Durum is reset. A left click at (0, 0) followed by one tick counts
 * as one hit.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;
import net.minecraft.class_3966;

import xyz.gartetor.client.module.Modules;

/** İş 26: her vuruş gözden hedefin gövde ortasına uzaklığı kaydeder ve komboyu artırır. */
class VurusTest {
    private class_1309 hedef;

    @BeforeEach
    void hazirla() {
        Oyun.katil().method_5814(0, 64, 0);
        hedef = new class_1309(UUID.randomUUID(), "Zombi", 20);
        hedef.method_5814(3, 64, 0);
        Oyun.baslat().field_1687.ekle(hedef);
        Oyun.baslat().field_1765 = new class_3966(hedef);
        Modules.VURUS_MENZILI.acik = true;
        Modules.KOMBO_SAYACI.acik = true;
        Durum.sifirla();
    }

    private static void vur() {
        Oyun.tikla(0, 0, 0);
        Oyun.tickler(1);
    }

    @Test
    void vurusMenzilVeKomboKaydeder() {
        vur();
        vur();
        // Two hits must record the target's UUID twice in the connection's saldirilar list.
        assertEquals(List.of(hedef.method_5667(), hedef.method_5667()), Oyun.baslat().method_1562().saldirilar);
        // Göz y 65.62, hedefin ortası y 64.9: yatayda 3, dikeyde 0.72 blok.
        assertEquals(Math.hypot(3, 0.72), Durum.sonMenzil, 1e-4);
        List<String> kare = Oyun.kare();
        // Matching only the prefix "Menzil: 3" lets any decimals pass: hypot(3, 0.72) =
        // sqrt(9.5184), about 3.085.
        assertTrue(Oyun.ciziliMi(kare, "\"Menzil: 3"));
        assertTrue(Oyun.ciziliMi(kare, "\"2 Kombo\""));
    }

    @Test
    void komboVeMenzilUcSaniyeSonraSilinir() throws Exception {
        vur();
        // Waits a little over three seconds. The frame must drop the range text with no tick,
        // while kombo is expected at 0 only after a tick.
        Thread.sleep(3100);
        assertFalse(Oyun.ciziliMi(Oyun.kare(), "Menzil:"));
        Oyun.tickler(1);
        assertEquals(0, Durum.kombo);
        vur();
        // After the reset, the next hit starts the combo again at 1.
        assertEquals(1, Durum.kombo);
    }
}
