/*
 * Exercises the client's network side through the Oyun test game: joining a server, the cosmetics
 * list and selection packets, the auto-login and skin command files, the time changer and the TPS
 * estimate. Each test joins with Oyun.katil(). It then advances time with Oyun.tickler and
 * inspects the connection's gonderilenler and komutlar lists, which the assertions show start
 * empty for each new join. Two helpers round-trip PelerinListesiPaketi through its CODEC so the
 * codec's limits can be probed with hand-built buffers.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.minecraft.class_2761;
import net.minecraft.class_634;
import net.minecraft.class_9129;

import xyz.gartetor.client.ag.IstemciPaketi;
import xyz.gartetor.client.ag.PelerinListesiPaketi;
import xyz.gartetor.client.ag.PelerinSecimPaketi;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/** İş 10 (sunucuya katılım), 11 (otomatik giriş), 12 (skin komutu), 20 (zaman değiştirici), 24 (TPS). */
class AgTest {
    /**
     * These are random player ids used as map keys. JUnit creates a new instance per test method,
     * so each test gets fresh ids.
     */
    private final UUID ali = UUID.randomUUID();
    private final UUID veli = UUID.randomUUID();

    /**
     * Fetches the connection again on each call, so after a new katil the test sees that
     * connection's lists rather than the previous one's.
     */
    private static class_634 ag() {
        return Oyun.baslat().method_1562();
    }

    /** Sunucunun yolladığı pelerin listesi, kodekle yazılmış. */
    private static byte[] liste(Map<UUID, String> secimler) {
        // Encodes the map exactly as it would arrive from the server, producing raw bytes for
        // sunucudanAl or for coz.
        class_9129 tampon = new class_9129();
        PelerinListesiPaketi.CODEC.encode(tampon, new PelerinListesiPaketi(secimler));
        return tampon.baytlar();
    }

    /**
     * Decoding errors are not caught here, and the limits test relies on them reaching
     * assertThrows.
     */
    private static Map<UUID, String> coz(byte[] baytlar) {
        return PelerinListesiPaketi.CODEC.decode(new class_9129(baytlar)).secimler();
    }

    @Test
    void katilimdaKimlikVeSecimGiderGelenListeBaskalariniAyarlar() {
        Oyun.katil();
        ag().sunucudanAl(PelerinListesiPaketi.KANAL, liste(Map.of(ali, "kanat=aurora_kanat")));
        Oyun.tickler(1);
        assertEquals("aurora_kanat", Secimler.baskasi(ali, Yuva.KANAT));

        // Başka bir sunucu: eski seçimler silinir, kimlik ve kendi seçimi yollanır.
        Secimler.oku("pelerin=gartetor;kanat=kristal_kanat");
        Oyun.katil();
        assertNull(Secimler.baskasi(ali, Yuva.KANAT));
        var giden = ag().gonderilenler;
        // Joining sends exactly two packets, in this order: the client identity first and the own
        // selection second.
        assertEquals(List.of(IstemciPaketi.KANAL, PelerinSecimPaketi.KANAL), giden.stream().map(g -> g.kanal()).toList());
        // The identity packet carries the version string 1.0.0. The selection packet carries the
        // whole selection text exactly as it was read.
        assertEquals("1.0.0", IstemciPaketi.CODEC.decode(new class_9129(giden.get(0).baytlar())).surum());
        assertEquals("pelerin=gartetor;kanat=kristal_kanat",
                PelerinSecimPaketi.CODEC.decode(new class_9129(giden.get(1).baytlar())).pelerin());
    }

    @Test
    void girisDosyasiyla40TickSonraKomutGiderDosyaKalir() throws Exception {
        // The file is read relative to the working directory. The first run uses a register line
        // with a trailing newline.
        Path dosya = Path.of("authme.txt");
        Files.writeString(dosya, "register gizli sifre\n");
        Oyun.katil();
        // The command is sent only when the server has announced the mod's client channel. The
        // last join in this test skips this step and expects no command.
        ag().sunucuKanallari.add(IstemciPaketi.KANAL);
        // Nothing has been sent after 39 ticks; the command goes out on the 40th tick after
        // joining.
        Oyun.tickler(39);
        assertEquals(List.of(), ag().komutlar);
        Oyun.tickler(1);
        // A register line is expanded by repeating its text after the keyword, so gizli sifre
        // appears twice. A login line is sent as written. The file stays in place for the next
        // join.
        assertEquals(List.of("register gizli sifre gizli sifre"), ag().komutlar);
        assertTrue(Files.exists(dosya));

        Files.writeString(dosya, "login gizli");
        Oyun.katil();
        ag().sunucuKanallari.add(IstemciPaketi.KANAL);
        Oyun.tickler(40);
        assertEquals(List.of("login gizli"), ag().komutlar);

        // Modun kanalını almayan sunucuya şifre gitmez.
        Oyun.katil();
        Oyun.tickler(40);
        assertEquals(List.of(), ag().komutlar);
        Files.delete(dosya);
    }

    @Test
    void skinDosyasiyla140TickSonraKomutGiderDosyaSilinir() throws Exception {
        Path dosya = Path.of("skin-uygula.txt");
        Files.writeString(dosya, "slim https://skin.example/pengu.png\n");
        Oyun.katil();
        // After 139 ticks nothing has been sent; the 140th tick sends the command.
        Oyun.tickler(139);
        assertEquals(List.of(), ag().komutlar);
        Oyun.tickler(1);
        assertEquals(List.of("skin url https://skin.example/pengu.png slim"), ag().komutlar);
        assertFalse(Files.exists(dosya));

        // https olmayan adres gönderilmez; dosya yine silinir.
        Files.writeString(dosya, "wide http://skin.example/pengu.png");
        Oyun.katil();
        Oyun.tickler(140);
        assertEquals(List.of(), ag().komutlar);
        assertFalse(Files.exists(dosya));
    }

    @Test
    void zamanDegistiriciHerTickVeZamanPaketindenSonraSaatiYazar() {
        var mc = Oyun.baslat();
        Oyun.katil();
        Modules.ZAMAN_DEGISTIRICI.acik = true;
        Oyun.tickler(1);
        // Turning the module on and ticking once overwrites the world time with the module's
        // default of 6000.
        assertEquals(6000, mc.field_1687.method_8532());
        // A time packet carrying 13000 is overridden at once, so the server's value never sticks
        // while the module is on.
        ag().method_11079(new class_2761(500, 13000, true));
        assertEquals(6000, mc.field_1687.method_8532());

        Modules.ZAMAN_DEGISTIRICI.acik = false;
        // With the module off, the same packet is applied unchanged.
        ag().method_11079(new class_2761(500, 13000, true));
        assertEquals(13000, mc.field_1687.method_8532());
    }

    @Test
    void tpsZamanPaketlerininAraliginiIzler() throws Exception {
        Oyun.katil();
        Durum.sifirla();
        // Arka arkaya gelen paketler ölçüm sayılmaz.
        ag().method_11079(new class_2761(0, 0, true));
        ag().method_11079(new class_2761(0, 0, true));
        assertEquals(20.0, Durum.tps);
        // 1,25 saniye arayla: 16 TPS ölçülür, tahmin %30 ona yaklaşır.
        Thread.sleep(1250);
        ag().method_11079(new class_2761(0, 0, true));
        assertEquals(18.8, Durum.tps, 0.2);

        // Başka bir sunucu: TPS, kombo ve tıklar ilk zaman paketinden önce sıfırlanır.
        Oyun.tikla(0, 0, 0);
        Durum.vurusYapildi(3);
        Oyun.katil();
        assertEquals(20.0, Durum.tps);
        assertEquals(0, Durum.kombo);
        assertEquals(0, Durum.solCps());
    }

    @Test
    void listeKodekiAdetVeUzunlukSinirlariniTutar() {
        // 256 characters is the longest accepted name: it round-trips, while 257 characters fails
        // on encode.
        String uzun = "a".repeat(256);
        assertEquals(Map.of(ali, uzun), coz(liste(Map.of(ali, uzun))));
        assertThrows(RuntimeException.class, () -> liste(Map.of(ali, uzun + "a")));
        class_9129 tampon = new class_9129();
        // Written by hand with a looser limit of 300, the buffer holds 257 characters, so the
        // decoder has to reject the name itself.
        tampon.method_10804(1).method_10797(ali).method_10788(uzun + "a", 300);
        assertThrows(RuntimeException.class, () -> coz(tampon.baytlar()));

        // Sınır dışı adet boş liste verir.
        for (int adet : new int[] {-1, 5001}) {
            // Each buffer holds only the count and no entries. The empty result therefore also
            // shows that no entry read is attempted.
            assertEquals(Map.of(), coz(new class_9129().method_10804(adet).baytlar()));
        }
        // Boş ad atlanır; aynı oyuncu yeniden gelirse sonuncusu kalır.
        class_9129 tekrar = new class_9129();
        tekrar.method_10804(3).method_10797(ali).method_10788("", 256)
                .method_10797(veli).method_10788("kanat=x", 256).method_10797(veli).method_10788("kanat=y", 256);
        assertEquals(Map.of(veli, "kanat=y"), coz(tekrar.baytlar()));
    }

    @Test
    void secimYazisiYuvaYuvaCozulur() {
        UUID eski = UUID.randomUUID(), bos = UUID.randomUUID();
        // Worked example for ali: keys are matched case-insensitively and trimmed, and the later
        // kanat replaces the earlier one. Entries without a key (=z) or without a value (sirt) are
        // dropped, as is the unknown slot x. The value !! is rejected, leaving EL empty. For veli,
        // the 60-character name is cut to 48.
        Secimler.baskalariniAyarla(Map.of(
                ali, "KANAT=Kristal_Kanat; bas = buz_taci ;x=y;=z;sirt;el=!!;kanat=aurora_kanat",
                veli, "ayak=" + "k".repeat(60),
                eski, " Garte Tor! ",
                bos, "a=b;;"));
        assertEquals("aurora_kanat", Secimler.baskasi(ali, Yuva.KANAT));
        assertEquals("buz_taci", Secimler.baskasi(ali, Yuva.BAS));
        assertNull(Secimler.baskasi(ali, Yuva.SIRT));
        assertNull(Secimler.baskasi(ali, Yuva.EL));
        assertEquals("k".repeat(48), Secimler.baskasi(veli, Yuva.AYAK));
        // Eski biçim: yuvasız tek kimlik pelerindir.
        assertEquals("gartetor", Secimler.baskasi(eski, Yuva.PELERIN));
        // The text a=b;; names no known slot and is not a bare name, so nothing is set.
        assertNull(Secimler.baskasi(bos, Yuva.PELERIN));

        // Kendi seçimi metne yuva sırasıyla yazılır, okununca eskisinin yerini alır.
        Secimler.oku("kanat=aurora_kanat;ayak=kar_botu;pelerin=gartetor");
        // Output follows slot order (pelerin, kanat, ayak), whatever the order of the input.
        assertEquals("pelerin=gartetor;kanat=aurora_kanat;ayak=kar_botu", Secimler.yazi());
        // A second oku replaces the whole selection, so slots missing from the new text are
        // cleared.
        Secimler.oku("el=buz_eldiveni");
        assertEquals("el=buz_eldiveni", Secimler.yazi());
    }
}
