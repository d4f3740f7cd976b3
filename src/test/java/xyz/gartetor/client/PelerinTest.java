/*
 * Tests for capes, using a local HttpServer on a free port of 127.0.0.1. The server serves a JSON
 * cape list at /kozmetik.json and a blank 64x32 PNG at /pelerin.png. Setup sets the list address
 * as a system property, calls Oyun.baslat and waits for the list thread. The tests check that a
 * downloaded cape reaches a player's skin textures, the order in which a player's cape is chosen,
 * and that the saved copy of the list is used when the web answer fails.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import com.mojang.authlib.GameProfile;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_742;
import net.minecraft.class_746;

import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/**
 * İş 13: pelerin listesi paketten, sonra web'den (diske saklanır); doku indirilip kaydedilir ya da
 * paketteki kullanılır; pelerin oyuncunun skin dokularına girer. Liste ve PNG bu makinede sunulur.
 */
class PelerinTest {
    private static final UUID KAR_BOTLU = UUID.randomUUID();
    private static final Path ONBELLEK = Path.of("gartetor-kozmetik.json");
    private static HttpServer sunucu;
    private static String liste;
    /**
     * Volatile, like listeMetni, because the server's handler threads read it while tests change
     * it; 500 makes the list fetch fail.
     */
    private static volatile int listeDurumu = 200;
    private static volatile String listeMetni;

    @BeforeAll
    static void sunucuyuKur() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        sunucu = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String adres = "http://127.0.0.1:" + sunucu.getAddress().getPort();
        // "bozuk" points to /yok.png, which no context serves, so HttpServer answers 404. buz_taci
        // and kar_botu have no url. oyuncular maps the name "ayse" and KAR_BOTLU's UUID to capes,
        // and herkese names the cape for everyone.
        liste = "{\"pelerinler\": {\"web\": {\"ad\": \"Web\", \"url\": \"" + adres + "/pelerin.png\"},"
                + " \"bozuk\": {\"url\": \"" + adres + "/yok.png\"}, \"buz_taci\": {}, \"kar_botu\": {}},"
                + " \"oyuncular\": {\"ayse\": \"buz_taci\", \"" + KAR_BOTLU + "\": \"kar_botu\"}, \"herkese\": \"gartetor\"}";
        listeMetni = liste;
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A new BufferedImage has all pixels zero, so the PNG is fully transparent. The 64 checked
        // later equals its width.
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_ARGB), "png", png);
        // The status and text are read on each request, so a change takes effect on the next
        // fetch.
        sunucu.createContext("/kozmetik.json", d -> cevap(d, listeDurumu, listeMetni.getBytes(StandardCharsets.UTF_8)));
        sunucu.createContext("/pelerin.png", d -> cevap(d, 200, png.toByteArray()));
        sunucu.start();
        // Adres bir kez, mod başlarken okunur.
        System.setProperty("gartetor.kozmetik.adres", adres + "/kozmetik.json");
        Oyun.baslat();
        listeBitsin();
    }

    @AfterAll
    static void sunucuyuKapat() {
        sunucu.stop(0);
    }

    private static void cevap(HttpExchange d, int durum, byte[] govde) throws IOException {
        // Length 0 would mean chunked encoding to HttpServer, but neither body served here is
        // empty.
        d.sendResponseHeaders(durum, govde.length);
        try (OutputStream akis = d.getResponseBody()) {
            akis.write(govde);
        }
    }

    private static void bekle(BooleanSupplier kosul) throws InterruptedException {
        // Polls up to 500 times, 10 ms apart (about 5 s), then checks once more so a timeout fails
        // the assertion.
        for (int i = 0; i < 500 && !kosul.getAsBoolean(); i++) Thread.sleep(10);
        assertTrue(kosul.getAsBoolean());
    }

    /** Listeyi hazırlayan iş parçacığı bitene dek bekler. */
    private static void listeBitsin() throws InterruptedException {
        // getAllStackTraces lists only live threads. A thread that has ended, or one not yet
        // started, is therefore not waited for.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("pengus-kozmetik")) t.join();
        }
    }

    private static List<String> idler() {
        return Kozmetikler.pelerinler().stream().map(Kozmetikler.Pelerin::id).toList();
    }

    private static class_2960 gomulu(String id) {
        // Id of a cape bundled with the mod, used as the expected value in the assertions.
        return class_2960.method_60655("gartetor-serverlock", "textures/kozmetik/" + id + ".png");
    }

    private static class_742 oyuncu(String ad) {
        class_742 o = new class_742(new GameProfile(UUID.randomUUID(), ad));
        Oyun.baslat().field_1687.ekle(o);
        return o;
    }

    /** Paketteki dokular ilk sorguda hazırlanır, ikincide verilir. */
    private static class_2960 pelerin(UUID kim, String ad) {
        Kozmetikler.pelerin(kim, ad);
        return Kozmetikler.pelerin(kim, ad);
    }

    @Test
    void pelerinIndirilipSkinDokularinaGirer() throws Exception {
        class_746 ben = Oyun.katil();
        class_742 ali = oyuncu("Ali"), bora = oyuncu("Bora");
        // Ali gets the downloadable "web" cape, and Bora gets "bozuk", whose download gets a 404.
        Kozmetikler.secimleriAyarla(Map.of(ali.method_5667(), "pelerin=web", bora.method_5667(), "pelerin=bozuk"));
        class_2960 web = class_2960.method_60655("gartetor-kozmetik", "pelerin/web");
        // Each poll runs a tick, so the game's tick work goes on while the test waits for the
        // download.
        bekle(() -> {
            Oyun.tickler(1);
            return web.equals(ali.method_52814().comp_1627());
        });
        // comp_1628 gives the same id while elytraya is on; the next lines expect null once it is
        // off.
        assertEquals(web, ali.method_52814().comp_1628());
        assertEquals(64, ((class_1043) Oyun.baslat().method_1531().method_4619(web)).method_4525().method_4307());
        // İndirilemeyen pelerin paketteki dokuya döner.
        bekle(() -> gomulu("gartetor").equals(bora.method_52814().comp_1627()));

        Modules.KOZMETIKLER.elytraya.deger = false;
        assertNull(ali.method_52814().comp_1628());
        Modules.KOZMETIKLER.elytraya.deger = true;

        // Kendi pelerini (listede herkese verilen) ayarıyla gizlenir.
        bekle(() -> gomulu("gartetor").equals(ben.method_52814().comp_1627()));
        Modules.KOZMETIKLER.kendiPelerinim.deger = false;
        assertNull(ben.method_52814().comp_1627());
        Modules.KOZMETIKLER.kendiPelerinim.deger = true;
    }

    @Test
    void pelerinSirasiSecimAdUuidSonraHerkese() {
        UUID ben = Oyun.katil().method_5667();
        // The list entry is "ayse", so the name matches regardless of case and wins over
        // KAR_BOTLU's UUID entry kar_botu.
        assertEquals(gomulu("buz_taci"), pelerin(KAR_BOTLU, "AYSE"));
        // With a name that is not listed, the UUID entry gives kar_botu.
        assertEquals(gomulu("kar_botu"), pelerin(KAR_BOTLU, "Veli"));
        // An unknown UUID and name fall through to herkese.
        assertEquals(gomulu("gartetor"), pelerin(UUID.randomUUID(), "Veli"));
        Kozmetikler.secimleriAyarla(Map.of(KAR_BOTLU, "pelerin=gartetor", ben, "pelerin=buz_taci"));
        // A selection beats both name and UUID: "Ayse" would give buz_taci, but the selection
        // gives gartetor.
        assertEquals(gomulu("gartetor"), pelerin(KAR_BOTLU, "Ayse"));
        // Kendi oyuncun için gelen liste değil kendi seçimin geçer.
        Secimler.sec(Yuva.PELERIN, "kar_botu");
        assertEquals(gomulu("kar_botu"), pelerin(ben, "Ayse"));
        // The own selection is cleared so the other tests see the list again.
        Secimler.sec(Yuva.PELERIN, null);
    }

    @Test
    void webOkunamazsaOnbellektekiListeKullanilir() throws Exception {
        // The cache file holds the exact text served during setup.
        assertEquals(liste, Files.readString(ONBELLEK));
        String eski = "{\"pelerinler\": {\"onbellekte\": {}}}";
        Files.writeString(ONBELLEK, eski);
        listeDurumu = 500;
        // With status 500 the web fetch fails, so the list has to come from the file written just
        // above.
        Kozmetikler.baslat();
        listeBitsin();
        // "gartetor" comes first even though the cached list lacks it; the rest follow the file.
        assertEquals(List.of("gartetor", "onbellekte"), idler());

        listeDurumu = 200;
        listeMetni = liste;
        Kozmetikler.baslat();
        listeBitsin();
        // After "gartetor", the ids follow the order in which the served JSON lists them.
        assertEquals(List.of("gartetor", "web", "bozuk", "buz_taci", "kar_botu"), idler());
        // The successful fetch writes the served text back over the older cache.
        assertEquals(liste, Files.readString(ONBELLEK));
    }
}
