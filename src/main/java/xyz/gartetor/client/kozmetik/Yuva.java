package xyz.gartetor.client.kozmetik;

/**
 * Oyuncuda bir kozmetiğin takıldığı yer.
 *
 * Aynı anda birden fazla yuva kullanılabilir — bir pelerin, bir kanat ve
 * bir şapkayı birlikte taşımak mümkün.
 */
public enum Yuva
{
    PELERIN("pelerin", "Pelerinler"),
    KANAT("kanat", "Kanatlar"),
    BAS("bas", "Başlıklar"),
    SIRT("sirt", "Sırt"),
    EL("el", "Eldivenler"),
    AYAK("ayak", "Ayaklıklar");

    /**
     * id is the slot name written in saved text and matched by bul, so renaming it stops old
     * selections from parsing. ad is only the display name.
     */
    public final String id;
    public final String ad;

    Yuva(String id, String ad)
    {
        this.id = id;
        this.ad = ad;
    }

    /** Kimlikten bul; yoksa {@code null}. */
    public static Yuva bul(String id)
    {
        // The match is exact and case-sensitive, so callers lower-case first. A null id finds
        // nothing.
        for (var yuva : values())
        {
            if (yuva.id.equals(id)) return yuva;
        }
        return null;
    }
}
