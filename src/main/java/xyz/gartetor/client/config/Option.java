package xyz.gartetor.client.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Bir modülün kullanıcıya açtığı tek ayar; hepsinin ortak işi
 * yükleme ve kaydetme.
 */
public abstract class Option {

  public final String id;
  public final String ad;

  protected Option(String id, String ad) {
    this.id = id;
    this.ad = ad;
  }

  public abstract void kaydet(JsonObject hedef);

  public abstract void yukle(JsonObject kaynak);

  /** Açık/kapalı. */
  public static class Bool extends Option {

    public boolean deger;

    public Bool(String id, String ad, boolean varsayilan) {
      super(id, ad);
      this.deger = varsayilan;
    }

    @Override
    public void kaydet(JsonObject hedef) {
      hedef.addProperty(id, deger);
    }

    @Override
    public void yukle(JsonObject kaynak) {
      if (kaynak.has(id)) {
        this.deger = kaynak.get(id).getAsBoolean();
      }
    }
  }

  /**
   * Bir sayı; aralığı ve adımı seçeneğin kendisinde.
   */
  public static class Sayi extends Option {

    public double deger;
    public final double min;
    public final double max;
    public final double adim;

    /** Değerin sonuna eklenen birim; boş olabilir. */
    public final String birim;

    public Sayi(String id, String ad, double varsayilan, double min, double max, double adim) {
      this(id, ad, varsayilan, min, max, adim, "");
    }

    public Sayi(String id, String ad, double varsayilan, double min, double max,
        double adim, String birim) {
      super(id, ad);
      this.deger = varsayilan;
      this.min = min;
      this.max = max;
      this.adim = adim;
      this.birim = birim;
    }

    /** En yakın tam sayıya yuvarlanmış değer. */
    public int tam() {
      // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
      return (int) Math.round(deger);
    }

    public float ondalik() {
      return (float) deger;
    }

    /** Değerin aralıktaki yeri; 0..1 arası. */
    public double oran() {
      return (deger - min) / (max - min);
    }

    public void oranAyarla(double oran) {
      double ham = min + oran * (max - min);
      // Snaps to the step grid counted from min, then clamps. Example: min 0, max 10, step 0.5,
      // ratio 0.33 gives 3.3, then 7 steps, so 3.5. With max 1, step 0.4 and ratio 1, rounding
      // reaches 1.2 and the clamp brings it back to 1.
      double yuvarlanmis = min + Math.round((ham - min) / adim) * adim;
      this.deger = Math.max(min, Math.min(max, yuvarlanmis));
    }

    /** Ekranda görünen hâli; adım 1 ya da büyükse tam sayı, değilse iki basamak. */
    public String yazi() {
      // String.format uses the default locale, so 0.75 may show as "0,75".
      String s = adim >= 1 ? String.valueOf(tam()) : String.format("%.2f", deger);
      return birim.isEmpty() ? s : s + birim;
    }

    @Override
    public void kaydet(JsonObject hedef) {
      hedef.addProperty(id, deger);
    }

    @Override
    public void yukle(JsonObject kaynak) {
      if (kaynak.has(id)) {
        // Yükleme sırasında da aralığa kıstırılıyor; elle düzenlenmiş
        // bozuk değer oyunu bozmasın.
        this.deger = Math.max(min, Math.min(max, kaynak.get(id).getAsDouble()));
      }
    }
  }

  /** Renk tek sayı olarak; rgb() alfa olmadan 0xRRGGBB verir. */
  public static class Renk extends Option {

    public int deger;

    public Renk(String id, String ad, int varsayilan) {
      super(id, ad);
      this.deger = varsayilan;
    }

    public int rgb() {
      return deger & 0xFFFFFF;
    }

    @Override
    public void kaydet(JsonObject hedef) {
      hedef.addProperty(id, Integer.toUnsignedString(deger, 16));
    }

    @Override
    public void yukle(JsonObject kaynak) {
      if (kaynak.has(id)) {
        try {
          // This is parsed as a long because saved colours with the top bit set, such as
          // "ff3fc1e0", exceed the int range. The cast keeps the low 32 bits, so "ffffffff"
          // becomes -1.
          this.deger = (int) Long.parseLong(kaynak.get(id).getAsString(), 16);
        } catch (NumberFormatException ignored) {
          // bozuk değer eski hâlinde kalır
        }
      }
    }
  }

  /**
   * Sıralı seçenek listesinden biri. Listeyi de seçeneğin kendisi tutuyor;
   * sonraki() yalnızca döndürüyor.
   */
  public static class Secim extends Option {

    public final List<String> secenekler;
    public int indeks;

    public Secim(String id, String ad, int varsayilan, String... secenekler) {
      super(id, ad);
      this.secenekler = List.of(secenekler);
      this.indeks = varsayilan;
    }

    public String secili() {
      return secenekler.get(indeks);
    }

    public void sonraki() {
      // Wraps from the last option back to index 0.
      indeks = (indeks + 1) % secenekler.size();
    }

    /**
     * Because the index is stored, reordering or inserting options changes which option an
     * existing file selects.
     */
    @Override
    public void kaydet(JsonObject hedef) {
      // Seçenek adı değil, indeks yazılıyor.
      hedef.add(id, new JsonPrimitive(indeks));
    }

    @Override
    public void yukle(JsonObject kaynak) {
      if (kaynak.has(id)) {
        int okunan = kaynak.get(id).getAsInt();
        // Out-of-range indices are ignored, so after the list shrinks the current index stays.
        if (okunan >= 0 && okunan < secenekler.size()) {
          this.indeks = okunan;
        }
      }
    }
  }
}
