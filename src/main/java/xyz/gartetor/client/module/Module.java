package xyz.gartetor.client.module;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import xyz.gartetor.client.config.Option;

/**
 * Panelde tek bir iş: açık/kapalı durumu ve kendi ayarları.
 */
public abstract class Module {

    /** Modülün benzersiz kimliği; aramada kullanılır. */
    public final String id;
    /** Panelde gösterilen kısa ad. */
    public final String ad;
    /** Ayarlar ekranındaki bir satırlık açıklama. */
    public final String aciklama;

    /**
     * This initializer runs before any subclass field initializer, so option fields in subclasses
     * may call ayar() while being constructed.
     */
    private final List<Option> ayarlar = new ArrayList<>();

    public boolean acik;

    protected Module(String id, String ad, String aciklama, boolean varsayilanAcik) {
        this.id = id;
        this.ad = ad;
        this.aciklama = aciklama;
        this.acik = varsayilanAcik;
    }

    // ─────────────────────── Ayarlar ───────────────────────

    /** Ayarı bu modüle bağlar ve döndürür: {@code ozellik = ayar(new Sayi("menzil", ...))}. */
    protected <T extends Option> T ayar(T o) {
        // Call order sets the order in which options are saved, loaded and listed.
        ayarlar.add(o);
        return o;
    }

    public List<Option> ayarlar() {
        return ayarlar;
    }

    /** Bu modül HUD öğesi mi? */
    public boolean hudMu() {
        return this instanceof HudModule;
    }

    // ─────────────────────── Kaydetme / yükleme ───────────────────────

    /**
     * Durumu ve ayarları verilen nesneye yazar.
     */
    public void kaydet(JsonObject hedef) {
        hedef.addProperty("acik", acik);
        for (Option o : ayarlar) {
            // Every option writes into the same object as "acik", so option ids must differ from
            // it and from each other.
            o.kaydet(hedef);
        }
    }

    /** Kaydedilmiş değerleri geri yükler; dosyada yoksa varsayılan kalır. */
    public void yukle(JsonObject kaynak) {
        if (kaynak.has("acik")) {
            acik = kaynak.get("acik").getAsBoolean();
        }
        for (Option o : ayarlar) {
            o.yukle(kaynak);
        }
    }
}
