/*
 * Drives the mod's screens with simulated input in a 427x240 window. It checks both the in-memory
 * module state and what was written to config/gartetor.json or options.txt. The game is started
 * and joined once for the whole class. Before each test any open screen is closed and the size
 * restored, because one test narrows the window to 360. Helpers read the saved JSON and perform
 * drags, and Oyun.kare returns the drawn frame as text lines that the tests search for labels and
 * pixel rectangles.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_433;
import net.minecraft.class_746;
import net.minecraft.class_9129;

import xyz.gartetor.client.ag.PelerinSecimPaketi;
import xyz.gartetor.client.gui.HudDuzeniEkrani;
import xyz.gartetor.client.gui.KozmetikEkrani;
import xyz.gartetor.client.gui.ModulAyarEkrani;
import xyz.gartetor.client.gui.OzellestirmeEkrani;
import xyz.gartetor.client.gui.TusAtamalariEkrani;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/** İşler 4-9: modun ekranları, 427x240 pencerede oyunun kendi girdisiyle. */
class EkranlarTest {
    /**
     * Shared by all tests, so module flags and selections left by one test carry into the next.
     */
    static class_310 mc;
    static class_746 ben;

    @BeforeAll
    static void baslat() {
        mc = Oyun.baslat();
        ben = Oyun.katil();
    }

    @BeforeEach
    void ekranYok() {
        // Closes any screen left open by the previous test and restores the size that the
        // pause-screen test changes.
        mc.method_1507(null);
        mc.method_22683().boyutAta(427, 240);
    }

    /**
     * Throws if the file does not exist, so every caller relies on the action under test having
     * saved.
     */
    static JsonObject kok() throws Exception {
        return JsonParser.parseString(Files.readString(Path.of("config/gartetor.json"))).getAsJsonObject();
    }

    static JsonObject kayitli(String modul) throws Exception {
        return kok().getAsJsonObject("moduller").getAsJsonObject(modul);
    }

    /**
     * Sends button 0 with action 1 at the first point and action 0 at the second, moving the
     * cursor in between.
     */
    static void surukle(double x1, double y1, double x2, double y2) {
        Oyun.fare(x1, y1);
        mc.field_1729.method_1601(0L, 0, 1, 0);
        Oyun.fare(x2, y2);
        mc.field_1729.method_1601(0L, 0, 0, 0);
    }

    @Test
    void ozellestirmeEkraniListelerSuzerAcarKaydeder() throws Exception {
        // Pressing key 344 and ticking once opens the customization screen, and its first list row
        // draws FPS at 164,48.
        Oyun.bas(344);
        Oyun.tickler(1);
        assertInstanceOf(OzellestirmeEkrani.class, mc.field_1755);
        assertTrue(Oyun.kare().contains("yazi \"FPS\" 164 48 182 57 #FFE8EEF5"));

        Modules.FPS.acik = true;
        // Clicking the row's switch turns FPS off and saves straight away.
        Oyun.tikla(200, 50, 0);
        assertFalse(Modules.FPS.acik);
        assertFalse(kayitli("fps").get("acik").getAsBoolean());

        // Clicking the search field and typing koor filters the list, so Koordinatlar moves into
        // the first row and FPS disappears.
        Oyun.tikla(20, 85, 0);
        Oyun.yaz("koor");
        List<String> kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "\"Koordinatlar\" 164 48"));
        assertFalse(Oyun.ciziliMi(kare, "\"FPS\""));
        // Key 259 is pressed four times, once for each character typed.
        for (int i = 0; i < 4; i++) Oyun.bas(259);

        Oyun.fare(300, 100);
        // After scrolling by -1, FPS is no longer drawn and Koordinatlar sits at y 76. The
        // opposite scroll undoes this.
        mc.field_1729.method_1598(0L, 0, -1);
        kare = Oyun.kare();
        assertFalse(Oyun.ciziliMi(kare, "\"FPS\""));
        assertTrue(Oyun.ciziliMi(kare, "\"Koordinatlar\" 164 76"));
        mc.field_1729.method_1598(0L, 0, 1);

        // Each shortcut at x 20 opens its own screen, and key 256 returns to the customization
        // screen instead of closing everything.
        for (Object[] kisayol : new Object[][] {{140, KozmetikEkrani.class}, {164, HudDuzeniEkrani.class}, {188, TusAtamalariEkrani.class}}) {
            Oyun.tikla(20, (Integer) kisayol[0], 0);
            assertInstanceOf((Class<?>) kisayol[1], mc.field_1755);
            Oyun.bas(256);
            assertInstanceOf(OzellestirmeEkrani.class, mc.field_1755);
        }
        Oyun.tikla(400, 80, 0);
        assertInstanceOf(ModulAyarEkrani.class, mc.field_1755);
        Oyun.bas(256);

        Modules.FPS.acik = true;
        // The file is deleted before the button at 20,212 is clicked, which proves that closing
        // writes the config again, with FPS on.
        Files.delete(Path.of("config/gartetor.json"));
        Oyun.tikla(20, 212, 0);
        assertNull(mc.field_1755);
        assertTrue(kayitli("fps").get("acik").getAsBoolean());
    }

    @Test
    void modulAyarEkraniHerAyarTurunuDuzenler() throws Exception {
        // The clicks below depend on the row layout: scale at y 61, colour at y 85, the background
        // switch at y 109, the type choice at y 157 and the module switch at y 215.
        mc.method_1507(new ModulAyarEkrani(null, Modules.NISANGAH));
        Modules.NISANGAH.acik = false;
        Modules.NISANGAH.olcek.deger = 1;
        Modules.NISANGAH.renk.deger = 0xFFFFFFFF;
        Modules.NISANGAH.arkaplan.deger = false;
        Modules.NISANGAH.tip.indeks = 4;

        // One click adds 0.25 to the scale, and dragging 18 pixels to the left brings it back to
        // 1.0.
        Oyun.tikla(320, 61, 0);
        assertEquals(1.25, Modules.NISANGAH.olcek.deger, 1e-9);
        surukle(320, 61, 302, 61);
        assertEquals(1.0, Modules.NISANGAH.olcek.deger, 1e-9);

        // Dragging from 279 to 300 on the colour row leaves the colour white, but pressing and
        // releasing at 279 sets 0xFF80FFFF. The file stores that value as ff80ffff.
        surukle(279, 85, 300, 85);
        assertEquals(0xFFFFFFFF, Modules.NISANGAH.renk.deger);
        surukle(279, 85, 279, 85);
        assertEquals(0xFF80FFFF, Modules.NISANGAH.renk.deger);

        Oyun.tikla(100, 109, 0);
        assertTrue(Modules.NISANGAH.arkaplan.deger);
        // One click on the type row changes the index from 4 to 0.
        Oyun.tikla(100, 157, 0);
        assertEquals(0, Modules.NISANGAH.tip.indeks);
        Oyun.tikla(300, 215, 0);
        assertTrue(Modules.NISANGAH.acik);
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"Modül: Açık\""));

        Oyun.fare(100, 100);
        // Scrolling moves the rows up so that Yazı rengi sits at y 69.
        mc.field_1729.method_1598(0L, 0, -1);
        List<String> kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "\"Yazı rengi\" 51 69"));
        // Açıklamanın üstüne tıklamak, altında gizlenen ölçek satırını değiştirmez.
        Oyun.tikla(320, 45, 0);
        assertEquals(1.0, Modules.NISANGAH.olcek.deger, 1e-9);

        // Closing the screen saves, so the file holds tip 0 and the new colour.
        Oyun.bas(256);
        assertNull(mc.field_1755);
        assertEquals(0, kayitli("nisangah").get("tip").getAsInt());
        assertEquals("ff80ffff", kayitli("nisangah").get("renk").getAsString());
    }

    @Test
    void hudDuzeniTasirBoyutlandirirAcarKapatirSifirlar() throws Exception {
        // Positions are fractions of the window, so 0.01 and 0.02 put FPS a few pixels from the
        // corner, where the drag grabs it at 10,8.
        mc.method_1507(new HudDuzeniEkrani(null));
        Modules.FPS.x = 0.01;
        Modules.FPS.y = 0.02;
        Modules.FPS.olcek.deger = 1;
        Modules.FPS.acik = true;

        surukle(10, 8, 104, 100);
        // Worked example: a drag of 94 by 92 pixels from the starting pixels 4 and 5 gives 98/427
        // and 97/240. The new x is saved at once.
        assertEquals(98 / 427.0, Modules.FPS.x, 1e-9);
        assertEquals(97 / 240.0, Modules.FPS.y, 1e-9);
        assertEquals(98 / 427.0, kayitli("fps").get("x").getAsDouble(), 1e-9);
        surukle(104, 100, 8, 233);
        assertEquals(0.0, Modules.FPS.x);
        assertEquals(231 / 240.0, Modules.FPS.y, 1e-9);

        // Two presses of key 61 and one of 45 leave the scale at 1.05, so each press changes it by
        // 0.05. One scroll step over the element adds another 0.05.
        Oyun.bas(61);
        Oyun.bas(61);
        Oyun.bas(45);
        assertEquals(1.05, Modules.FPS.olcek.deger, 1e-9);
        Oyun.fare(5, 235);
        mc.field_1729.method_1598(0L, 0, 1);
        assertEquals(1.10, Modules.FPS.olcek.deger, 1e-9);
        // A click with button 1 on the element turns it off.
        Oyun.tikla(5, 235, 1);
        assertFalse(Modules.FPS.acik);

        // The button at 300,220 resets the position and scale to 0.01 and 1.0. The button at
        // 20,220 closes and saves, which the saved x of 0.3 set just before shows.
        Oyun.tikla(300, 220, 0);
        assertEquals(0.01, Modules.FPS.x);
        assertEquals(1.0, Modules.FPS.olcek.deger);
        Modules.FPS.x = 0.3;
        Oyun.tikla(20, 220, 0);
        assertNull(mc.field_1755);
        assertEquals(0.3, kayitli("fps").get("x").getAsDouble());

        // Baktığı canlı yokken Yaratık Canları çizildiği kutunun ortasından tutulur.
        mc.field_1765 = null;
        mc.method_1507(new HudDuzeniEkrani(null));
        surukle(60, 57, 160, 107);
        // A drag of 100 by 50 pixels leaves the saved position at 104/427 and 103/240.
        assertEquals(104 / 427.0, kayitli("yaratik_canlari").get("x").getAsDouble(), 1e-9);
        assertEquals(103 / 240.0, kayitli("yaratik_canlari").get("y").getAsDouble(), 1e-9);
    }

    @Test
    void tusAtamasiDegisirEscSilerAyarlarYazilir() throws Exception {
        mc.method_1507(new TusAtamalariEkrani(null));
        // Clicking at 260,60 starts listening on the menu binding. The next key, 75, is stored,
        // written to options.txt and drawn as K.
        Oyun.tikla(260, 60, 0);
        Oyun.bas(75);
        assertEquals(75, PengusClient.tusMenu.tus().method_1444());
        assertTrue(Files.readAllLines(Path.of("options.txt")).contains("key_key.gartetor.menu:field_1668.75"));
        assertTrue(Oyun.ciziliMi(Oyun.kare(), "\"K\""));

        // On the zoom binding, key 256 clears the binding to -1 instead of closing the screen;
        // only a second press of 256 closes it.
        Oyun.tikla(260, 84, 0);
        Oyun.bas(256);
        assertEquals(-1, PengusClient.tusYakinlastirma.tus().method_1444());
        assertInstanceOf(TusAtamalariEkrani.class, mc.field_1755);
        Oyun.bas(256);
        assertNull(mc.field_1755);
        // Pressing the newly bound key and ticking once opens the customization screen.
        Oyun.bas(75);
        Oyun.tickler(1);
        assertInstanceOf(OzellestirmeEkrani.class, mc.field_1755);
    }

    @Test
    void kozmetikEkraniSekmeSecimAyarVeOnizleme() throws Exception {
        mc.method_1507(new KozmetikEkrani(null));
        Secimler.sec(Yuva.KANAT, null);
        // The number of sent packets is recorded first, so the test can check that selecting sends
        // exactly one more.
        int gonderilen = mc.method_1562().gonderilenler.size();

        // Clicking the tab at 90,45 and then the item at 50,130 selects kristal_kanat in the KANAT
        // slot. It sends the whole selection text, saves it under kozmetikler and plays the button
        // click sound.
        Oyun.tikla(90, 45, 0);
        Oyun.tikla(50, 130, 0);
        assertEquals("kristal_kanat", Secimler.kendi(Yuva.KANAT));
        var son = mc.method_1562().gonderilenler.get(mc.method_1562().gonderilenler.size() - 1);
        assertEquals(gonderilen + 1, mc.method_1562().gonderilenler.size());
        assertEquals("kanat=kristal_kanat", PelerinSecimPaketi.CODEC.decode(new class_9129(son.baytlar())).pelerin());
        assertEquals("kanat=kristal_kanat", kok().get("kozmetikler").getAsString());
        assertEquals("minecraft:ui.button.click", mc.method_1483().calinanlar.get(mc.method_1483().calinanlar.size() - 1).method_4775().toString());

        boolean elytra = Modules.KOZMETIKLER.elytraya.deger, kar = Modules.KOZMETIKLER.karGoster.deger;
        Oyun.tikla(50, 160, 0);
        Oyun.tikla(50, 190, 0);
        assertEquals(!elytra, Modules.KOZMETIKLER.elytraya.deger);
        assertEquals(!kar, Modules.KOZMETIKLER.karGoster.deger);

        // The preview draws the player entity inside 275,58–417,122, together with the wing
        // texture and the item's name.
        List<String> kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "varlik \"Pengu\" 275 58 417 122"), kare::toString);
        assertTrue(Oyun.ciziliMi(kare, "kristal_kanat.png) parca sag"));
        assertTrue(Oyun.ciziliMi(kare, "\"Kristal Kanatları\" 295"));

        // Clicking at 50,92 clears the slot again.
        Oyun.tikla(50, 92, 0);
        assertNull(Secimler.kendi(Yuva.KANAT));
    }

    @Test
    void duraklatmaEkraninaDugmelerOnizlemeVeBannerEklenir() {
        // With no screen open, key 256 opens the pause screen. The mod's two buttons are the last
        // two in its list.
        Oyun.bas(256);
        assertInstanceOf(class_433.class, mc.field_1755);
        List<class_339> dugmeler = mc.field_1755.dugmeler();
        class_339 ozellestirme = dugmeler.get(dugmeler.size() - 2), kozmetik = dugmeler.get(dugmeler.size() - 1);
        assertEquals("GarteTor Özelleştirme", ozellestirme.method_25369().getString());
        // At width 427 the customization button sits at 111,184 and is 204 wide. The cosmetics
        // button sits at 309,194 and is 110 wide.
        assertEquals(List.of(111, 184, 204), List.of(ozellestirme.method_46426(), ozellestirme.method_46427(), ozellestirme.method_25368()));
        assertEquals(List.of(309, 194, 110), List.of(kozmetik.method_46426(), kozmetik.method_46427(), kozmetik.method_25368()));

        List<String> kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "\"Pengu\""));
        assertTrue(Oyun.ciziliMi(kare, "varlik \"Pengu\""));
        assertTrue(Oyun.ciziliMi(kare, "\"★ KOZMETİKLERDE %100 İNDİRİM ★\" 123 12"));

        // After narrowing the window to 360 and reopening the pause screen, the cosmetics button
        // moves to 78,208.
        mc.method_22683().boyutAta(360, 240);
        Oyun.bas(256);
        Oyun.bas(256);
        dugmeler = mc.field_1755.dugmeler();
        kozmetik = dugmeler.get(dugmeler.size() - 1);
        assertEquals(List.of(78, 208), List.of(kozmetik.method_46426(), kozmetik.method_46427()));
        Oyun.tikla(100, 215, 0);
        assertInstanceOf(KozmetikEkrani.class, mc.field_1755);
        Oyun.bas(256);
        Oyun.tikla(150, 190, 0);
        assertInstanceOf(OzellestirmeEkrani.class, mc.field_1755);
        // Key 256 on a mod screen opened from here returns to the pause screen.
        Oyun.bas(256);
        assertInstanceOf(class_433.class, mc.field_1755);
    }
}
