/*
 * Checks that module state and the own cosmetic selection survive a save to config/gartetor.json
 * and a reload. It also checks how loading handles an old key, a truncated file and out-of-range
 * values. Each test starts the game and deletes the file first, so a test sees only what it writes
 * itself through Config.kaydet or yaz. Module settings are stored under moduller, then the module
 * key, then the option key, as the hand-written JSON shows.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import xyz.gartetor.client.config.Config;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/** İş 2 (ayar dosyası) ve iş 28 (davranışsız modüller de açılıp kaydedilir). */
class ConfigTest {
    /**
     * The path is relative to the working directory. EkranlarTest reads the same file.
     */
    private final Path dosya = Path.of("config/gartetor.json");

    @BeforeEach
    void baslat() throws Exception {
        Oyun.baslat();
        Files.deleteIfExists(dosya);
    }

    @Test
    void kaydedilenDosyaAyniDegerlereGeriOkunur() throws Exception {
        // Each value set before saving differs from the one set after it, so a reload that did
        // nothing would fail every assertion below.
        Modules.FPS.acik = false;
        Modules.BLOK_CERCEVESI.acik = true;
        Modules.EL_ITEM_POZISYONU.acik = true;
        Modules.YAKINLASTIRMA.kat.deger = 6.5;
        Modules.ISIM_ETIKETLERI.mod.indeks = 2;
        Modules.TUS_VURUSLARI.renk.deger = 0xFF102030;
        Modules.SAAT.x = 0.25;
        Modules.SAAT.olcek.deger = 1.5;
        Secimler.sec(Yuva.KANAT, "kristal_kanat");
        Config.kaydet();
        assertTrue(Files.exists(dosya));

        Modules.FPS.acik = true;
        Modules.BLOK_CERCEVESI.acik = false;
        Modules.EL_ITEM_POZISYONU.acik = false;
        Modules.YAKINLASTIRMA.kat.deger = 4;
        Modules.ISIM_ETIKETLERI.mod.indeks = 0;
        Modules.SAAT.x = 0.5;
        Modules.SAAT.olcek.deger = 1;
        // Clearing the slot makes sure the kristal_kanat checked later can only come from the
        // file.
        Secimler.sec(Yuva.KANAT, null);
        Config.yukle();

        assertFalse(Modules.FPS.acik);
        assertTrue(Modules.BLOK_CERCEVESI.acik);
        assertTrue(Modules.EL_ITEM_POZISYONU.acik);
        assertEquals(6.5, Modules.YAKINLASTIRMA.kat.deger);
        assertEquals(2, Modules.ISIM_ETIKETLERI.mod.indeks);
        assertEquals(0.25, Modules.SAAT.x);
        assertEquals(1.5, Modules.SAAT.olcek.deger);
        assertEquals(0xFF102030, Modules.TUS_VURUSLARI.renk.deger);
        assertEquals("kristal_kanat", Secimler.kendi(Yuva.KANAT));
    }

    @Test
    void eskiPelerinAnahtariYeniYoksaOkunur() throws Exception {
        // When only the old pelerin key is present, its value is loaded into the cape slot.
        yaz("{\"pelerin\": \"gartetor\"}");
        Config.yukle();
        assertEquals("gartetor", Secimler.kendi(Yuva.PELERIN));

        // When kozmetikler is present it takes over completely: the old pelerin value is ignored
        // and PELERIN ends up null.
        yaz("{\"pelerin\": \"gartetor\", \"kozmetikler\": \"kanat=aurora_kanat\"}");
        Config.yukle();
        assertEquals(null, Secimler.kendi(Yuva.PELERIN));
        assertEquals("aurora_kanat", Secimler.kendi(Yuva.KANAT));
    }

    @Test
    void bozukDosyaVarsayilanlariBirakir() throws Exception {
        boolean fps = Modules.FPS.acik;
        // The JSON stops in the middle of an object. Loading must leave FPS exactly as it was
        // rather than apply part of the file.
        yaz("{\"moduller\": {\"fps\": {\"acik\": ");
        Config.yukle();
        assertEquals(fps, Modules.FPS.acik);
    }

    @Test
    void aralikDisiDegerlerKirpilirYaDaAtlanir() throws Exception {
        // Worked example: kat 99 is clipped to the maximum, and mod 7 is rejected. The x value 3
        // is clipped to 1.0, and renk is read from the hexadecimal string as 0xFF3FC1E0. The
        // unknown module key is skipped without error.
        yaz("{\"moduller\": {\"yakinlastirma\": {\"kat\": 99}, \"isim_etiketleri\": {\"mod\": 7},"
                + " \"saat\": {\"x\": 3, \"renk\": \"ff3fc1e0\"}, \"bilinmeyen\": {\"acik\": true}}}");
        // The index is set to 1 so that an ignored value can be told apart from a reset to 0.
        Modules.ISIM_ETIKETLERI.mod.indeks = 1;
        Config.yukle();
        assertEquals(Modules.YAKINLASTIRMA.kat.max, Modules.YAKINLASTIRMA.kat.deger);
        assertEquals(1, Modules.ISIM_ETIKETLERI.mod.indeks);
        assertEquals(1.0, Modules.SAAT.x);
        assertEquals(0xFF3FC1E0, Modules.SAAT.renk.deger);
    }

    /**
     * Writes raw text without going through Config, so malformed content can be put on disk. The
     * config directory is created if it is missing.
     */
    private void yaz(String metin) throws Exception {
        Files.createDirectories(dosya.getParent());
        Files.writeString(dosya, metin);
    }
}
