/*
 * JUnit tests for modules that change the game. Each test switches a module on through its acik
 * flag and option fields in Modules, drives keys, cursor, ticks and frames through Oyun, then
 * reads back options, camera, player state or drawn lines. The game and the joined player ben are
 * static and set up once for the class, so every test sees the state the others leave behind. Some
 * tests switch their module and flags back at the end, while others leave the module on.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1309;
import net.minecraft.class_310;
import net.minecraft.class_742;
import net.minecraft.class_746;

import xyz.gartetor.client.module.Modules;

/** İşler 15-19 ve 21-23: oyunu değiştiren modüller, tuş, fare, tick ve karelerle. */
class OyunModulleriTest {
    static class_310 mc;
    static class_746 ben;

    /**
     * Runs once for the class; the player returned by katil is reused by every test.
     */
    @BeforeAll
    static void baslat() {
        mc = Oyun.baslat();
        ben = Oyun.katil();
    }

    @Test
    void tamParlaklikGamayiYazarKapaninceGeriVerir() {
        Modules.TAM_PARLAKLIK.acik = true;
        Oyun.tickler(1);
        // After one tick the option read through method_42473 is expected to hold exactly the
        // module's seviye value.
        assertEquals(Modules.TAM_PARLAKLIK.seviye.deger, mc.field_1690.method_42473().method_41753());
        Modules.TAM_PARLAKLIK.acik = false;
        Oyun.tickler(1);
        // One tick with the module off is expected to put the option back to 0.5.
        assertEquals(0.5, mc.field_1690.method_42473().method_41753());
    }

    @Test
    void yakinlastirmaTusBasiliykenGorusuVeHassasiyetiDusurur() {
        Modules.YAKINLASTIRMA.acik = true;
        Modules.YAKINLASTIRMA.kat.deger = 4;
        // Key 67 stays held across the tick and the frame; the test reads the view angle only
        // after both have run.
        Oyun.tus(67, true);
        Oyun.tickler(1);
        Oyun.kare();
        // Worked number: with kat set to 4, 70 / 4 gives 17.5, and 70.0 is the angle expected
        // again after release.
        assertEquals(17.5, mc.field_1773.sonGorusAcisi);
        // Compared with a 1e-9 tolerance because the reduced value comes from arithmetic; the
        // restored 0.5 is compared exactly.
        assertEquals(0.2, mc.field_1690.method_42495().method_41753(), 1e-9);
        Oyun.tus(67, false);
        Oyun.tickler(1);
        Oyun.kare();
        assertEquals(70.0, mc.field_1773.sonGorusAcisi);
        assertEquals(0.5, mc.field_1690.method_42495().method_41753());
    }

    @Test
    void serbestGorusKamerayiDondururOyuncuyuDegil() {
        Modules.SERBEST_GORUS.acik = true;
        Modules.SERBEST_GORUS.birakincaDon.deger = true;
        ben.method_36456(0);
        ben.method_36457(0);
        // Putting the cursor at (0, 0) and rendering a frame first makes the later move to (100,
        // 1000) count from that point.
        Oyun.fare(0, 0);
        Oyun.kare();
        Oyun.tus(342, true);
        Oyun.tickler(1);
        Oyun.fare(100, 1000);
        Oyun.kare();
        // The player's method_36454 must stay 0 while the camera turns. The test expects 100
        // cursor units to give 15 on method_19330, and 1000 units to stop at 90 on method_19329
        // rather than 150.
        assertEquals(0, ben.method_36454());
        assertEquals(15.0, mc.field_1773.method_19418().method_19330(), 1e-4);
        assertEquals(90.0, mc.field_1773.method_19418().method_19329());
        Oyun.tus(342, false);
        Oyun.tickler(1);
        Oyun.kare();
        // With birakincaDon on, releasing key 342 is expected to bring the camera back to 0.
        assertEquals(0, mc.field_1773.method_19418().method_19330());

        Modules.SERBEST_GORUS.birakincaDon.deger = false;
        Oyun.tus(342, true);
        Oyun.tickler(1);
        Oyun.fare(200, 1000);
        Oyun.kare();
        Oyun.tus(342, false);
        Oyun.tickler(1);
        // With birakincaDon off, the turn is expected to stay on the player: the x move from 100
        // to 200 gives 15, and the unchanged y leaves 0.0.
        assertEquals(15.0, ben.method_36454(), 1e-4);
        assertEquals(0.0, ben.method_36455());
    }

    @Test
    void kosuKilidiIleriGiderkenKosturur() {
        Modules.KOSU_KILIDI.acik = true;
        // Key 87 stays held for all the checks below until it is released.
        Oyun.tus(87, true);
        // The flag is set false before the tick, so a true read afterwards must come from the
        // module during that tick.
        ben.method_5728(false);
        Oyun.tickler(1);
        assertTrue(ben.method_5624());
        // Each blocker is tried alone. The flag is first cleared so an earlier true cannot pass
        // the check, then every blocker is undone and method_7580 goes back to 20 before the next
        // one.
        for (Runnable engel : List.<Runnable>of(() -> ben.comelme = true, () -> ben.esyaKullaniyor = true,
                () -> ben.field_5976 = true, () -> ben.method_7344().method_7580(6))) {
            ben.method_5728(false);
            engel.run();
            Oyun.tickler(1);
            assertFalse(ben.method_5624());
            ben.comelme = ben.esyaKullaniyor = ben.field_5976 = false;
            ben.method_7344().method_7580(20);
        }
        // After release, one tick is expected to leave the flag false even with the module still
        // on.
        Oyun.tus(87, false);
        Oyun.tickler(1);
        assertFalse(ben.method_5624());
        Modules.KOSU_KILIDI.acik = false;
    }

    @Test
    void vurusKutulariVeHareketBulanikligiModuluIzler() {
        Modules.VURUS_KUTULARI.acik = true;
        Modules.HAREKET_BULANIKLIGI.acik = true;
        Oyun.tickler(1);
        assertTrue(mc.method_1561().method_3958());
        // String.valueOf turns a null into the text "null", so a missing shader fails the
        // comparison instead of throwing.
        assertEquals("minecraft:shaders/post/phosphor.json", String.valueOf(mc.field_1773.postShader()));
        Modules.VURUS_KUTULARI.acik = false;
        Modules.HAREKET_BULANIKLIGI.acik = false;
        Oyun.tickler(1);
        assertFalse(mc.method_1561().method_3958());
        assertNull(mc.field_1773.postShader());
    }

    @Test
    void isimEtiketleriModaVeMesafeyeGoreGizlenir() {
        class_742 yakin = new class_742(new GameProfile(UUID.randomUUID(), "Yakin"));
        class_742 uzak = new class_742(new GameProfile(UUID.randomUUID(), "Uzak"));
        // The third entity is a class_1309 rather than a class_742, so the modes can be told apart
        // by entity class.
        class_1309 inek = new class_1309(UUID.randomUUID(), "Inek", 10);
        uzak.method_5814(100, 0, 0);
        for (var v : List.of(yakin, uzak, inek)) mc.field_1687.ekle(v);
        Modules.ISIM_ETIKETLERI.acik = true;
        Modules.ISIM_ETIKETLERI.mesafe.deger = 64;
        // Each row holds the mode index, then whether Yakin, Uzak and Inek are expected drawn.
        // Uzak sits at x 100, beyond the mesafe of 64, so it is hidden in every mode.
        Object[][] beklenen = {{0, true, false, true}, {1, true, false, false}, {2, false, false, false}};
        for (Object[] b : beklenen) {
            Modules.ISIM_ETIKETLERI.mod.indeks = (Integer) b[0];
            List<String> kare = Oyun.kare();
            assertEquals(b[1], Oyun.ciziliMi(kare, "isim etiketi \"Yakin\""));
            assertEquals(b[2], Oyun.ciziliMi(kare, "isim etiketi \"Uzak\""));
            assertEquals(b[3], Oyun.ciziliMi(kare, "isim etiketi \"Inek\""));
        }
        Modules.ISIM_ETIKETLERI.acik = false;
        // With the module off Uzak is drawn again, so the distance cut comes from the module.
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "isim etiketi \"Uzak\""));
        // The entities are removed because the world is shared by every test in this class.
        mc.field_1687.varliklar.removeAll(List.of(yakin, uzak, inek));
    }

    @Test
    void alevKaplamasiYukseklikKadarInerSifirdaGizlenir() {
        ben.yaniyor = true;
        Modules.ALEV_EFEKTI.acik = false;
        // Here and below, contains on the list needs a whole line equal to the text, whereas
        // ciziliMi also matches part of a line.
        assertTrue(Oyun.kare().contains("alev kaplamasi y=0.00"));
        Modules.ALEV_EFEKTI.acik = true;
        Modules.ALEV_EFEKTI.yukseklik.deger = 0.5;
        assertTrue(Oyun.kare().contains("alev kaplamasi y=-0.40"));
        Modules.ALEV_EFEKTI.yukseklik.deger = 0;
        assertFalse(Oyun.ciziliMi(Oyun.kare(), "alev kaplamasi"));
        // Only the burning flag is reset; ALEV_EFEKTI stays on for later tests.
        ben.yaniyor = false;
    }
}
