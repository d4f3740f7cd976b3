package xyz.gartetor.client.kozmetik;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Oyuncunun taktığı parçaları tutar.
 *
 * Hem kendi seçimini hem de öbür oyuncuların seçimini, YUVA BAŞINA bir
 * parça olarak saklar. Yani bir pelerin, bir kanat ve bir şapka aynı anda
 * taşınabilir.
 */
public final class Secimler
{
    /** Kendi seçimin: yuva → parça kimliği. */
    private static final Map<Yuva, String> KENDI = new EnumMap<>(Yuva.class);

    /** Başkalarının seçimi: hesap kimliği → (yuva → parça kimliği). */
    private static volatile Map<UUID, Map<Yuva, String>> baskalari = Map.of();

    private Secimler() { }

    /**
     * Returns null when the slot is empty. Every access to KENDI goes through synchronized methods
     * because an EnumMap is not thread-safe.
     */
    public static synchronized String kendi(Yuva yuva)
    {
        return KENDI.get(yuva);
    }

    public static synchronized void sec(Yuva yuva, String id)
    {
        // An id that cleans down to empty (null, blank, or only disallowed characters) clears the
        // slot instead of storing an empty string.
        var tamam = temizle(id);
        if (tamam.isEmpty())
        {
            KENDI.remove(yuva);
        }
        else
        {
            KENDI.put(yuva, tamam);
        }
    }

    /** Seçim bir metine dönüşür: "pelerin=phoenix;kanat=ws". */
    public static synchronized String yazi()
    {
        var sb = new StringBuilder();
        // EnumMap iterates in enum declaration order, so the text is stable: pelerin always comes
        // before kanat, and so on.
        for (var e : KENDI.entrySet())
        {
            if (sb.length() > 0) sb.append(';');
            sb.append(e.getKey().id).append('=').append(e.getValue());
        }
        return sb.toString();
    }

    /**
     * Kaydedilmiş metinden seçimi yükler. ESKİ biçim de okunur: "yuva"
     * belirtilmemiş tek kimlik, pelerin sayılır.
     */
    public static synchronized void oku(String metin)
    {
        // This replaces the selection rather than merging into it, so slots missing from the text
        // end up empty.
        KENDI.clear();
        KENDI.putAll(coz(metin));
    }

    /** Başkalarının seçimini değiştirir. ({@code hesap → yuva=parça;…}) */
    public static void baskalariniAyarla(Map<UUID, String> gelen)
    {
        // The whole map is built first and then published with one volatile write. Readers see
        // either the old map or the new one, never a half-filled one.
        var yeni = new HashMap<UUID, Map<Yuva, String>>();
        for (var e : gelen.entrySet())
        {
            var secim = coz(e.getValue());
            // Players with no valid part are dropped, so baskasi returns null for them.
            if (!secim.isEmpty())
            {
                yeni.put(e.getKey(), secim);
            }
        }
        // Map.copyOf throws if gelen contained a null account key.
        baskalari = Map.copyOf(yeni);
    }

    /** Bu oyuncunun bu yuvada taktığı parça; yoksa {@code null}. */
    public static String baskasi(UUID uuid, Yuva yuva)
    {
        // Maps from Map.of and Map.copyOf throw on get(null), so a null uuid has to stop here.
        if (uuid == null) return null;
        var secim = baskalari.get(uuid);
        return secim == null ? null : secim.get(yuva);
    }

    private static Map<Yuva, String> coz(String metin)
    {
        var sonuc = new EnumMap<Yuva, String>(Yuva.class);
        if (metin == null || metin.isBlank()) return sonuc;

        // With no '=' anywhere, the whole text is one cleaned id. For example, "a;b" becomes "ab".
        if (!metin.contains("="))
        {
            // ESKİ BİÇİM: "yuva" olmayan tek kimlik pelerin sayılır.
            var id = temizle(metin);
            if (!id.isEmpty())
            {
                sonuc.put(Yuva.PELERIN, id);
            }
            return sonuc;
        }

        for (var parca : metin.split(";"))
        {
            int esit = parca.indexOf('=');
            // This skips pieces that have no '=' or that start with it. If a slot repeats, the
            // later piece wins.
            if (esit <= 0) continue;
            var yuva = Yuva.bul(parca.substring(0, esit).trim().toLowerCase(Locale.ROOT));
            var id = temizle(parca.substring(esit + 1));
            if (yuva == null || id.isEmpty()) continue;
            sonuc.put(yuva, id);
        }
        return sonuc;
    }

    /** Kimliği küçük harfe indirir, izin verilmeyen karakterleri atar ve 48 karakterle sınırlar. */
    static String temizle(String ham)
    {
        if (ham == null) return "";
        // For example, " Phoenix-Wings! " becomes "phoenix-wings". The 48-character cap is applied
        // after filtering.
        var sade = ham.trim().toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9_.-]", "");
        return sade.length() > 48 ? sade.substring(0, 48) : sade;
    }
}
