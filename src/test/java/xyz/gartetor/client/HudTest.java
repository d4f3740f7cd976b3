/*
 * Renders frames through Oyun.kare with the player at 10.7, 64, -4.2 and checks HUD modules
 * through the lines the frame records. Each line gives the kind of drawing, any text, a rectangle
 * and a colour. Tests first switch HUDs off as needed so only the modules under test draw. They
 * then set position, scale and options directly or through Oyun.ayar and compare both the values
 * shown and the pixel placement. The expected pixels fit a window 427 wide and 240 tall.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_433;
import net.minecraft.class_6880;
import net.minecraft.class_746;

import xyz.gartetor.client.module.HudModule;
import xyz.gartetor.client.module.Modules;

/** İş 3 (HUD), iş 25 (CPS) ve iş 27 (oyunun nişangahı ve kalpleri). */
class HudTest {
    static class_310 mc;
    static class_746 ben;

    @BeforeAll
    static void baslat() {
        mc = Oyun.baslat();
        ben = Oyun.katil();
        ben.method_5814(10.7, 64, -4.2);
    }

    @Test
    void acikHudlarYerindeVeBoyundaCizilir() {
        for (HudModule h : Modules.hudlar()) h.acik = false;
        Modules.KOORDINATLAR.acik = true;
        Modules.KOORDINATLAR.x = 0.5;
        Modules.KOORDINATLAR.y = 0.5;
        Modules.KOORDINATLAR.olcek.deger = 2;
        Oyun.ayar(Modules.KOORDINATLAR, "tek_satir", true);
        ben.method_36456(0);
        List<String> kare = Oyun.kare();
        assertTrue(kare.contains("yazi \"XYZ: 10 64 -5\" 214 120 370 138 #FFFFFFFF"), kare::toString);
        assertTrue(kare.contains("yazi \"Yön: Güney\" 214 140 334 158 #FFFFFFFF"), kare::toString);
        // With x set to 1 the element lines up with the right edge: 427 − 156 = 271.
        Modules.KOORDINATLAR.x = 1;
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "yazi \"XYZ: 10 64 -5\" 271 120"));

        // Key 290 switches the whole HUD off and then on again. With no player, nothing is drawn
        // at all.
        Oyun.bas(290);
        assertFalse(Oyun.ciziliMi(Oyun.kare(), "XYZ"));
        Oyun.bas(290);
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "XYZ"));
        mc.field_1724 = null;
        assertFalse(Oyun.ciziliMi(Oyun.kare(), "XYZ"));
        mc.field_1724 = ben;
    }

    @Test
    void bilgiHudlariCanliVeriyiGosterir() {
        for (HudModule h : List.of(Modules.KOORDINATLAR, Modules.BLOK_BILGISI, Modules.YARATIK_CANLARI,
                Modules.ESYA_SAYACI, Modules.KALKAN_DURUMU, Modules.IKSIR_GOSTERGESI, Modules.TPS)) {
            h.acik = true;
        }
        Oyun.ayar(Modules.KOORDINATLAR, "tek_satir", false);
        ben.method_36456(180);
        class_2338 blok = new class_2338(3, 63, 7);
        mc.field_1687.bloklar.put(blok, new class_2680(new class_2248("Stone")));
        mc.field_1765 = new class_3965(blok);
        Oyun.ayar(Modules.BLOK_BILGISI, "konum", true);
        // Worked example: 10 and 20 of the same item in slots 0 and 5 show as 30x Stone. The
        // effect at amplifier 1 for 1600 ticks shows as II and 1:20, which is 80 s.
        ben.method_31548().field_7547.set(0, new class_1799(class_1802.field_20391, 10));
        ben.method_31548().field_7547.set(5, new class_1799(class_1802.field_20391, 20));
        ben.method_31548().field_7547.set(6, new class_1799(class_1802.field_8118, 4));
        ben.method_31548().field_7544.set(0, new class_1799(class_1802.field_8255));
        ben.method_6092(new class_1293(class_6880.method_40223(new class_1291("Speed")), 1600, 1));
        List<String> kare = Oyun.kare();
        for (String satir : List.of("X: 10", "Z: -5", "Yön: Kuzey", "Blok: Stone", "3 63 7", "30x Stone",
                "Kalkan: Hazır", "Speed II  1:20", "TPS: 20")) {
            assertTrue(Oyun.ciziliMi(kare, "\"" + satir), satir);
        }

        // With the counter source set to 1, all blocks are counted, 30 + 4 = 34, even while the
        // selected slot is empty.
        Oyun.ayar(Modules.ESYA_SAYACI, "kaynak", 1);
        // A 10-tick cooldown with 6 ticks passed shows 40%.
        ben.method_7357().method_7906(class_1802.field_8255, 10);
        Oyun.tickler(6);
        class_1309 zombi = new class_1309(UUID.randomUUID(), "Zombie", 20);
        zombi.method_6033(14);
        mc.field_1765 = new class_3966(zombi);
        kare = Oyun.kare();
        for (String satir : List.of("34x Blok", "Kalkan: %40", "Zombie: 14.0 / 20.0")) {
            assertTrue(Oyun.ciziliMi(kare, "\"" + satir), satir);
        }
        // Bloklar, el boşken de sayılır.
        ben.method_31548().field_7545 = 1;
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"34x Blok"));
        ben.method_31548().field_7545 = 0;
        // 14 of 20 health in percent mode is shown as %70. With no target, the line disappears.
        Oyun.ayar(Modules.YARATIK_CANLARI, "yuzde", true);
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"Zombie: %70"));
        mc.field_1765 = null;
        assertFalse(Oyun.ciziliMi(Oyun.kare(), "Zombie"));
    }

    @Test
    void cizimHudlariZirhTuslariCubuklariVeNisangahiCizer() {
        for (HudModule h : Modules.hudlar()) h.acik = false;
        for (HudModule h : List.of(Modules.ZIRH_GOSTERGESI, Modules.TUS_VURUSLARI, Modules.OZEL_CAN_CUBUKLARI, Modules.NISANGAH)) {
            h.acik = true;
            h.x = 0;
            h.y = 0;
        }
        // Key 87 is held only for this frame, so one key tile is drawn with the pressed fill
        // #99FFFFFF and another with #66000000.
        Modules.NISANGAH.tip.indeks = 1;
        ben.method_31548().field_7548.set(3, new class_1799(class_1802.field_8805));
        ben.method_31548().field_7547.set(ben.method_31548().field_7545, new class_1799(class_1802.field_8802));
        ben.method_6033(10);
        Oyun.tus(87, true);
        List<String> kare = Oyun.kare();
        Oyun.tus(87, false);
        assertTrue(kare.contains("esya \"Diamond Helmet\" 0 0 16 16"), kare::toString);
        assertTrue(kare.contains("yazi \"1561\" 16 18 40 27 #FFFFFFFF"), kare::toString);
        assertTrue(kare.contains("dolgu 24 0 46 22 #99FFFFFF"), kare::toString);
        assertTrue(kare.contains("dolgu 0 24 22 46 #66000000"), kare::toString);
        assertTrue(kare.contains("dolgu 0 0 45 6 #FFE04040"), kare::toString);
        assertTrue(kare.contains("dolgu 2 9 7 10 #FFFFFFFF"), kare::toString);

        // Dikey, dayanıklılık kapalı: satırlar 18 px, son simge kutunun içinde.
        for (int i = 0; i < 3; i++) ben.method_31548().field_7548.set(i, new class_1799(class_1802.field_8805));
        Oyun.ayar(Modules.ZIRH_GOSTERGESI, "yon", 1);
        Oyun.ayar(Modules.ZIRH_GOSTERGESI, "dayaniklilik", false);
        kare = Oyun.kare();
        // Four items stacked 18 px apart put the last one at y 72, that is 4 × 18.
        assertTrue(kare.contains("dolgu -2 -2 20 92 #66000000"), kare::toString);
        assertTrue(kare.contains("esya \"Diamond Sword\" 0 72 16 88"), kare::toString);
    }

    @Test
    void tiklamalarEkranKapaliykenSayilir() {
        for (HudModule h : Modules.hudlar()) h.acik = false;
        Modules.CPS.acik = true;
        // Two left clicks and one right click give 2 | 1. The click with button 2 is not counted,
        // and a click while a screen is open is ignored.
        Oyun.tikla(5, 5, 0);
        Oyun.tikla(5, 5, 0);
        Oyun.tikla(5, 5, 1);
        Oyun.tikla(5, 5, 2);
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"2 | 1 CPS\""));
        mc.method_1507(new class_433(true));
        Oyun.tikla(5, 5, 0);
        mc.method_1507(null);
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"2 | 1 CPS\""));
    }

    @Test
    void oyununNisangahiVeKalpleriModunkilerGorununceGizlenir() {
        for (HudModule h : Modules.hudlar()) h.acik = false;
        // At 20 health the game draws 10 heart sprites.
        ben.method_6033(20);
        List<String> kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "hud/crosshair"));
        assertEquals(10, kare.stream().filter(s -> s.contains("hud/heart")).count());

        // Tip 1 hides the vanilla crosshair. With the health-bar module on and vanillaGizle set,
        // the hearts are hidden too, and resetting both brings them back.
        Modules.NISANGAH.acik = true;
        Modules.NISANGAH.tip.indeks = 1;
        Modules.OZEL_CAN_CUBUKLARI.acik = true;
        Modules.OZEL_CAN_CUBUKLARI.vanillaGizle.deger = true;
        kare = Oyun.kare();
        assertFalse(Oyun.ciziliMi(kare, "hud/crosshair"));
        assertFalse(Oyun.ciziliMi(kare, "hud/heart"));

        Modules.NISANGAH.tip.indeks = 0;
        Modules.OZEL_CAN_CUBUKLARI.vanillaGizle.deger = false;
        kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "hud/crosshair"));
        assertTrue(Oyun.ciziliMi(kare, "hud/heart"));
    }
}
