/*
 * Loads the cape list in the background and resolves which cape texture and name each player
 * shows. baslat starts a daemon thread that first applies the embedded JSON, replacing state. It
 * then merges the web list over it, writing the disk cache on success, or merges the cache when
 * the web fails. PELERINLER, SAHIPLER, herkeseVerilen and yuklendi are written under the class
 * lock, while DOKULAR and INDIRILIYOR are concurrent maps filled by indir. Lookups pick an id from
 * Secimler, then SAHIPLER by name or UUID, then herkeseVerilen; textures download lazily on first
 * request and are registered on the render thread, with embedded textures as fallback.
 */
package xyz.gartetor.client.kozmetik;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_2960;
import net.minecraft.class_310;

/**
 * Pelerin listesi ve dokuları. Liste hem gömülü dosyadan hem web'den okunur ve
 * seçilenler {@link Secimler}'den gelir.
 */
public final class Kozmetikler {

    /** Varsayılan adres; "gartetor.kozmetik.adres" sistem özelliği başka bir yeri gösterebilir. */
    public static final String LISTE_ADRESI = System.getProperty("gartetor.kozmetik.adres",
            "https://kozmetik.example/kozmetik.json");

    private static final class_2960 GOMULU_PELERIN = class_2960.method_60655(
            "gartetor-serverlock", "textures/kozmetik/gartetor.png");

    /** id -> pelerin. Sıra, json'daki sırayla aynı. */
    private static final Map<String, Pelerin> PELERINLER = new LinkedHashMap<>();
    /**
     * Lower-cased player name or UUID string mapped to a cleaned cape id, filled from the
     * "oyuncular" object.
     */
    private static final Map<String, String> SAHIPLER = new HashMap<>();
    /**
     * Cape id for anyone with no Secimler choice and no SAHIPLER entry; null means no cape.
     */
    private static String herkeseVerilen = null;
    /**
     * Becomes true once any list or the single-cape fallback is applied; until then pelerin
     * returns null and secimiAyarla starts no download.
     */
    private static boolean yuklendi = false;

    /** id -> doku. İndirme tamamlanınca {@link #pelerin} buradan verir. */
    private static final Map<String, class_2960> DOKULAR = new ConcurrentHashMap<>();
    /**
     * Marks ids whose texture fetch has started; the mark is removed only when the id is not in
     * PELERINLER, so a known id is fetched at most once per run and a failed fetch is not retried.
     */
    private static final Map<String, Boolean> INDIRILIYOR = new ConcurrentHashMap<>();

    /**
     * A null or empty adres means the texture comes from the package through gomuluDoku.
     */
    public record Pelerin(String id, String ad, String adres) {}

    private Kozmetikler() {}

    // --- Liste ---

    public static void baslat() {
        // Network and disk waits happen off the caller's thread, and the daemon flag keeps this
        // thread from holding the JVM open.
        Thread t = new Thread(Kozmetikler::listeyiHazirla, "pengus-kozmetik");
        t.setDaemon(true);
        t.start();
    }

    private static void listeyiHazirla() {
        // Temel liste: paketle gelen dosya.
        String gomulu = gomuluListe();
        // oku with sifirla true clears previous entries, so the embedded list forms the base that
        // the web or cache list merges onto.
        boolean temelVar = gomulu != null && oku(gomulu, true);
        if (!temelVar) {
            // Paket bozuksa bile en az tek pelerinli olsun.
            synchronized (Kozmetikler.class) {
                // With a null adres, indir later uses gomuluDoku("gartetor"), which yields
                // textures/kozmetik/gartetor.png either from the id-named file or from
                // GOMULU_PELERIN, the same path.
                if (PELERINLER.isEmpty()) {
                    PELERINLER.put("gartetor",
                            new Pelerin("gartetor", "GarteTor", null));
                }
                yuklendi = true;
            }
        }

        String metin = webdenAl();
        // This merge does not reset. Web ids replace embedded ones with the same id, and ids only
        // in the embedded list stay. A fresh web copy that reads as a list refreshes the disk
        // cache. The cache is read only when the web fails or sends no list, so an offline start
        // still gets the last good list.
        if (metin != null && oku(metin, false)) {
            diskeYaz(metin);
        } else {
            metin = disktenAl();
            if (metin != null) oku(metin, false);
        }

        // Açılışta seçili pelerinin dokusunu hazırla.
        String s = secim();
        // Warms the texture of the local choice; if that id is not in PELERINLER, indir clears its
        // mark and returns without loading anything.
        if (s != null) doku(s);
    }

    private static String gomuluListe() {
        try (InputStream akis = Kozmetikler.class
                .getResourceAsStream("/assets/gartetor-serverlock/kozmetik.json")) {
            // A missing resource returns null, which listeyiHazirla treats the same as an
            // unreadable file.
            if (akis == null) return null;
            return new String(akis.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException hata) {
            System.err.println("[GarteTor] Gomulu kozmetik listesi okunamadi: " + hata);
            return null;
        }
    }

    private static String webdenAl() {
        try {
            HttpResponse<String> cevap = istemci().send(
                    istek(LISTE_ADRESI).build(),
                    HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8));
            // Any status other than 200 counts as failure, so the caller falls back to the disk
            // cache.
            if (cevap.statusCode() == 200) return cevap.body();
            System.err.println("[GarteTor] Kozmetik listesi HTTP " + cevap.statusCode());
        } catch (IOException | InterruptedException | RuntimeException hata) {
            System.err.println("[GarteTor] Kozmetik listesi alinamadi: " + hata);
        }
        return null;
    }

    private static Path onbellek() {
        return FabricLoader.getInstance().getGameDir().resolve("gartetor-kozmetik.json");
    }

    private static void diskeYaz(String metin) {
        try {
            // A failed write is ignored because the in-memory list has already been applied.
            Files.writeString(onbellek(), metin, StandardCharsets.UTF_8);
        } catch (IOException ignored) {
        }
    }

    private static String disktenAl() {
        try {
            Path yol = onbellek();
            if (!Files.exists(yol)) return null;
            return Files.readString(yol, StandardCharsets.UTF_8);
        } catch (IOException hata) {
            return null;
        }
    }

    /**
     * Parses into local maps and touches shared state only after the whole text parsed. A bad
     * entry, such as a non-string value under oyuncular, throws, which rejects the entire text and
     * leaves current state unchanged. Returns false for a non-object root or any parse error.
     */
    private static boolean oku(String metin, boolean sifirla) {
        Map<String, Pelerin> pelerinler = new LinkedHashMap<>();
        Map<String, String> sahipler = new HashMap<>();
        String herkese = null;
        try {
            JsonElement kok = JsonParser.parseString(metin);
            if (!kok.isJsonObject()) return false;
            JsonObject o = kok.getAsJsonObject();

            JsonObject liste = o.getAsJsonObject("pelerinler");
            if (liste != null) {
                for (Map.Entry<String, JsonElement> e : liste.entrySet()) {
                    String id = temizle(e.getKey());
                    // Keys that clean to empty, for example "!!", and non-object values are
                    // skipped; a later key that cleans to the same id overwrites the earlier one.
                    if (id.isEmpty() || !e.getValue().isJsonObject()) continue;
                    JsonObject p = e.getValue().getAsJsonObject();
                    // The display name defaults to the id when "ad" is absent.
                    String ad = p.has("ad") ? p.get("ad").getAsString() : id;
                    String adres = p.has("url") ? p.get("url").getAsString() : null;
                    // url yoksa gömülü dokuya döner.
                    pelerinler.put(id, new Pelerin(id, ad, adres));
                }
            }

            JsonObject oyuncular = o.getAsJsonObject("oyuncular");
            if (oyuncular != null) {
                for (Map.Entry<String, JsonElement> e : oyuncular.entrySet()) {
                    // Keys are only lower-cased, not cleaned, matching the lower-cased name and
                    // UUID lookups in pelerin and pelerinAdi; the values are cleaned ids.
                    sahipler.put(e.getKey().toLowerCase(Locale.ROOT),
                            temizle(e.getValue().getAsString()));
                }
            }

            if (o.has("herkese") && !o.get("herkese").isJsonNull()) {
                String h = temizle(o.get("herkese").getAsString());
                // A value that cleans to empty leaves herkese null, which counts as not set.
                if (!h.isEmpty()) herkese = h;
            }
        } catch (RuntimeException hata) {
            System.err.println("[GarteTor] Kozmetik listesi okunamadi: " + hata);
            return false;
        }
        synchronized (Kozmetikler.class) {
            // With sifirla, the maps are emptied and herkeseVerilen is overwritten even with null;
            // without it, only the ids present in this text change.
            if (sifirla) {
                PELERINLER.clear();
                SAHIPLER.clear();
            }
            PELERINLER.putAll(pelerinler);
            SAHIPLER.putAll(sahipler);
            // Web listede herkese yazmıyorsa eski dosya ya da gömülü karar geçerli olsun.
            if (herkese != null || sifirla) herkeseVerilen = herkese;
            yuklendi = true;
        }
        return true;
    }

    private static String temizle(String ham) {
        if (ham == null) return "";
        // Lower-cases, then drops every character outside a-z, 0-9, underscore, dot and hyphen;
        // for example "Kar Pelerini!" becomes "karpelerini", and null becomes "".
        return ham.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_.-]", "");
    }

    public static void secimleriAyarla(Map<UUID, String> gelen) {
        Secimler.baskalariniAyarla(gelen);
    }

    // --- Seçim ---

    public static String secim() {
        return Secimler.kendi(Yuva.PELERIN);
    }

    public static void secimiAyarla(String id) {
        Secimler.sec(Yuva.PELERIN, id);
        String yeni = secim();
        // Downloading waits for a loaded list because indir drops ids it cannot find in
        // PELERINLER.
        if (yeni != null && yuklendi) doku(yeni);
    }

    // --- Çözümleme ---

    /**
     * Oyuncunun üzerinde görünecek pelerin dokusu. Pelerin yoksa ya da dokusu
     * henüz hazır değilse null döner.
     */
    public static class_2960 pelerin(UUID uuid, String isim) {
        class_310 mc = class_310.method_1551();
        // A null uuid or a missing local player sends the lookup to Secimler.baskasi.
        boolean kendisi = mc.field_1724 != null && uuid != null
                && mc.field_1724.method_5667().equals(uuid);
        String id = kendisi ? secim() : Secimler.baskasi(uuid, Yuva.PELERIN);

        synchronized (Kozmetikler.class) {
            if (!yuklendi) return null;
            // When Secimler has no choice, the fallback order is SAHIPLER by lower-cased name,
            // then by lower-cased UUID string, then herkeseVerilen. For example, name "Oyuncu1"
            // with oyuncular {"oyuncu1": "kar"} gives "kar".
            if (id == null) {
                id = isim != null ? SAHIPLER.get(isim.toLowerCase(Locale.ROOT)) : null;
                if (id == null && uuid != null) {
                    id = SAHIPLER.get(uuid.toString().toLowerCase(Locale.ROOT));
                }
                if (id == null) id = herkeseVerilen;
            }
        }

        // An empty id is treated the same as none.
        if (id == null || id.isEmpty()) return null;

        class_2960 hazir = DOKULAR.get(id);
        if (hazir != null) return hazir;
        // The first request only starts the download and returns null; later calls return the
        // identifier once DOKULAR holds it.
        indir(id);
        return null;
    }

    /** Listenin değişmez bir kopyası. */
    public static List<Pelerin> pelerinler() {
        synchronized (Kozmetikler.class) {
            return List.copyOf(PELERINLER.values());
        }
    }

    /**
     * Hazırsa dokuyu döner; değilse indirmeyi başlatır ve null döner.
     */
    public static class_2960 doku(String id) {
        class_2960 hazir = DOKULAR.get(id);
        if (hazir == null) indir(id);
        return hazir;
    }

    public static String pelerinAdi(UUID uuid, String isim) {
        class_310 mc = class_310.method_1551();
        boolean kendisi = mc.field_1724 != null && uuid != null
                && mc.field_1724.method_5667().equals(uuid);
        String id = kendisi ? secim() : Secimler.baskasi(uuid, Yuva.PELERIN);
        // Uses the same fallback as pelerin but neither checks yuklendi nor starts downloads. An
        // id missing from PELERINLER is returned as it stands in place of a display name.
        synchronized (Kozmetikler.class) {
            if (id == null) {
                id = isim != null ? SAHIPLER.get(isim.toLowerCase(Locale.ROOT)) : null;
                if (id == null && uuid != null) {
                    id = SAHIPLER.get(uuid.toString().toLowerCase(Locale.ROOT));
                }
                if (id == null) id = herkeseVerilen;
            }
            if (id == null) return null;
            Pelerin p = PELERINLER.get(id);
            return p != null ? p.ad() : id;
        }
    }

    public static String secimYazisi() {
        return Secimler.yazi();
    }

    // --- Doku indirme ---

    private static void indir(String id) {
        // Only the first caller for an id gets past putIfAbsent; concurrent or later callers
        // return at once.
        if (INDIRILIYOR.putIfAbsent(id, Boolean.TRUE) != null) return;
        Pelerin p;
        synchronized (Kozmetikler.class) {
            p = PELERINLER.get(id);
        }
        if (p == null) {
            // Clearing the mark lets a later call try again once the list contains this id.
            INDIRILIYOR.remove(id);
            return;
        }
        if (p.adres() == null || p.adres().isEmpty()) {
            // Uzaktan tanımı olmayan pelerin paketle gelen dokudur.
            DOKULAR.put(id, gomuluDoku(id));
            return;
        }
        // Each id gets its own daemon thread for the network fetch; only image decoding and
        // texture registration are handed to the render thread through mc.execute.
        Thread t = new Thread(() -> {
            byte[] veri = pngIndir(p.adres());
            if (veri == null) {
                // A failed download still stores the packaged texture, so the id gets an entry and
                // later pelerin calls return it.
                DOKULAR.put(id, gomuluDoku(id));
                return;
            }
            class_310 mc = class_310.method_1551();
            // NativeImage/Texture GPU işi; render thread'de olmalı.
            mc.execute(() -> {
                try {
                    class_1011 resim = class_1011.method_49277(veri);
                    class_2960 kimlik = class_2960.method_60655(
                            "gartetor-kozmetik", "pelerin/" + id);
                    mc.method_1531().method_4616(kimlik, new class_1043(resim));
                    DOKULAR.put(id, kimlik);
                } catch (IOException | RuntimeException hata) {
                    System.err.println("[GarteTor] Pelerin dokusu yuklenemedi ("
                            + id + "): " + hata);
                    DOKULAR.put(id, gomuluDoku(id));
                }
            });
        }, "pengus-pelerin-" + id);
        t.setDaemon(true);
        t.start();
    }

    /**
     * id ile aynı adlı gömülü doku; pakette yoksa varsayılan pelerin.
     */
    private static class_2960 gomuluDoku(String id) {
        String yol = "textures/kozmetik/" + id + ".png";
        // Checks for the jar resource; for example, id "kar" uses textures/kozmetik/kar.png only
        // if that file is packaged, and otherwise uses GOMULU_PELERIN.
        if (Kozmetikler.class.getResource("/assets/gartetor-serverlock/" + yol) == null) {
            return GOMULU_PELERIN;
        }
        return class_2960.method_60655("gartetor-serverlock", yol);
    }

    private static byte[] pngIndir(String adres) {
        try {
            HttpResponse<byte[]> cevap = istemci().send(
                    istek(adres).build(), HttpResponse.BodyHandlers.ofByteArray());
            if (cevap.statusCode() == 200) return cevap.body();
            System.err.println("[GarteTor] Pelerin indirilemedi, HTTP "
                    + cevap.statusCode() + ": " + adres);
        } catch (IOException | InterruptedException | RuntimeException hata) {
            System.err.println("[GarteTor] Pelerin indirilemedi: " + hata);
        }
        return null;
    }

    /**
     * A new client is built for every request, with a 5 second connect timeout and redirects
     * followed.
     */
    private static HttpClient istemci() {
        return HttpClient.newBuilder()
                .connectTimeout(Duration.ofSeconds(5))
                .followRedirects(HttpClient.Redirect.NORMAL)
                .build();
    }

    /**
     * Each request has a 10 second timeout. URI.create throws on a malformed adres, and both
     * callers catch that as a RuntimeException and return null.
     */
    private static HttpRequest.Builder istek(String adres) {
        return HttpRequest.newBuilder(URI.create(adres))
                .timeout(Duration.ofSeconds(10))
                .header("User-Agent", "PenguLauncher")
                .GET();
    }
}
