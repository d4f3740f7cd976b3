/*
 * Creates one shared instance of every module and holds them all in a fixed registry. Module
 * fields are declared before HEPSI, so they are already built when List.of runs; List.of rejects
 * null elements, so this order matters. HEPSI's order, not the field order, sets the order that
 * hepsi, hudlar and the id map follow. A static block then indexes every module by id for bul, and
 * the other methods only read this registry or the modules' live state.
 */
package xyz.gartetor.client.module;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import xyz.gartetor.client.module.hud.BilgiHudlari;
import xyz.gartetor.client.module.hud.CizimHudlari;
import xyz.gartetor.client.module.oyun.OyunModulleri;

/**
 * Mod modüllerinin tek kaydı; kimliğe göre arama da buradan yapılır.
 */
public final class Modules {

    // ─────────────────────────────────────────────────────────────────────────
    //  HUD modülleri
    // ─────────────────────────────────────────────────────────────────────────
    public static final BilgiHudlari.Fps FPS = new BilgiHudlari.Fps();
    public static final BilgiHudlari.Koordinatlar KOORDINATLAR = new BilgiHudlari.Koordinatlar();
    public static final BilgiHudlari.Saat SAAT = new BilgiHudlari.Saat();
    public static final BilgiHudlari.Cps CPS = new BilgiHudlari.Cps();
    public static final BilgiHudlari.Tps TPS = new BilgiHudlari.Tps();
    public static final BilgiHudlari.BlokBilgisi BLOK_BILGISI = new BilgiHudlari.BlokBilgisi();
    public static final BilgiHudlari.YaratikCanlari YARATIK_CANLARI = new BilgiHudlari.YaratikCanlari();
    public static final BilgiHudlari.EsyaSayaci ESYA_SAYACI = new BilgiHudlari.EsyaSayaci();
    public static final BilgiHudlari.KalkanDurumu KALKAN_DURUMU = new BilgiHudlari.KalkanDurumu();
    public static final BilgiHudlari.VurusMenzili VURUS_MENZILI = new BilgiHudlari.VurusMenzili();
    public static final BilgiHudlari.KomboSayaci KOMBO_SAYACI = new BilgiHudlari.KomboSayaci();
    public static final BilgiHudlari.IksirGostergesi IKSIR_GOSTERGESI = new BilgiHudlari.IksirGostergesi();
    public static final CizimHudlari.ZirhGostergesi ZIRH_GOSTERGESI = new CizimHudlari.ZirhGostergesi();
    public static final CizimHudlari.TusVuruslari TUS_VURUSLARI = new CizimHudlari.TusVuruslari();
    public static final CizimHudlari.OzelCanCubuklari OZEL_CAN_CUBUKLARI = new CizimHudlari.OzelCanCubuklari();
    public static final CizimHudlari.Nisangah NISANGAH = new CizimHudlari.Nisangah();

    // ─────────────────────────────────────────────────────────────────────────
    //  Oyun modülleri
    // ─────────────────────────────────────────────────────────────────────────
    public static final OyunModulleri.TamParlaklik TAM_PARLAKLIK = new OyunModulleri.TamParlaklik();
    public static final OyunModulleri.Yakinlastirma YAKINLASTIRMA = new OyunModulleri.Yakinlastirma();
    public static final OyunModulleri.SerbestGorus SERBEST_GORUS = new OyunModulleri.SerbestGorus();
    public static final OyunModulleri.KosuKilidi KOSU_KILIDI = new OyunModulleri.KosuKilidi();
    public static final OyunModulleri.IsimEtiketleri ISIM_ETIKETLERI = new OyunModulleri.IsimEtiketleri();
    public static final OyunModulleri.BlokCercevesi BLOK_CERCEVESI = new OyunModulleri.BlokCercevesi();
    public static final OyunModulleri.SkorTablosu SKOR_TABLOSU = new OyunModulleri.SkorTablosu();
    public static final OyunModulleri.VurusKutulari VURUS_KUTULARI = new OyunModulleri.VurusKutulari();
    public static final OyunModulleri.AlevEfekti ALEV_EFEKTI = new OyunModulleri.AlevEfekti();
    public static final OyunModulleri.KristalAyarlari KRISTAL_AYARLARI = new OyunModulleri.KristalAyarlari();
    public static final OyunModulleri.VurusRengi VURUS_RENGI = new OyunModulleri.VurusRengi();
    public static final OyunModulleri.EsyaGorunumu ESYA_GORUNUMU = new OyunModulleri.EsyaGorunumu();
    public static final OyunModulleri.ElItemPozisyonu EL_ITEM_POZISYONU = new OyunModulleri.ElItemPozisyonu();
    public static final OyunModulleri.HareketBulanikligi HAREKET_BULANIKLIGI = new OyunModulleri.HareketBulanikligi();
    public static final OyunModulleri.ZamanDegistirici ZAMAN_DEGISTIRICI = new OyunModulleri.ZamanDegistirici();
    public static final OyunModulleri.Kozmetikler KOZMETIKLER = new OyunModulleri.Kozmetikler();

    // ─────────────────────────────────────────────────────────────────────────
    private static final List<Module> HEPSI = List.of(
            FPS, KOORDINATLAR, ZIRH_GOSTERGESI, ESYA_SAYACI, KALKAN_DURUMU,
            BLOK_BILGISI, YARATIK_CANLARI, TAM_PARLAKLIK, HAREKET_BULANIKLIGI,
            CPS, TUS_VURUSLARI, KOMBO_SAYACI, KRISTAL_AYARLARI, VURUS_KUTULARI,
            IKSIR_GOSTERGESI, SAAT,
            OZEL_CAN_CUBUKLARI, ALEV_EFEKTI, ESYA_GORUNUMU, EL_ITEM_POZISYONU,
            VURUS_MENZILI, NISANGAH, VURUS_RENGI,
            KOSU_KILIDI, ISIM_ETIKETLERI, BLOK_CERCEVESI, SKOR_TABLOSU, YAKINLASTIRMA, SERBEST_GORUS,
            TPS, ZAMAN_DEGISTIRICI, KOZMETIKLER);
    /**
     * Insertion order follows HEPSI, so any iteration over the map's values matches the list
     * order.
     */
    private static final Map<String, Module> ID_ILE = new LinkedHashMap<>();

    static {
        // This block runs after HEPSI is assigned, because static initializers run in textual
        // order; if it were moved above HEPSI, the loop would see null.
        for (Module m : HEPSI) {
            // If two modules share an id, the later one in HEPSI replaces the earlier one, and bul
            // can then reach only the later one.
            ID_ILE.put(m.id, m);
        }
    }

    /**
     * The class is never instantiated; all of its state and methods are static.
     */
    private Modules() {
    }

    public static List<Module> hepsi() {
        // Returns the List.of instance itself, which cannot be modified: add or remove calls throw
        // UnsupportedOperationException.
        return HEPSI;
    }

    public static Module bul(String id) {
        // Returns null for an unknown id, and also for a null id, because LinkedHashMap accepts
        // null keys, so callers must check the result.
        return ID_ILE.get(id);
    }

    /** Yalnızca HUD modülleri. */
    public static List<HudModule> hudlar() {
        // A fresh list is built on each call, so callers may change it without touching the
        // registry. The cost is one scan over HEPSI per call.
        List<HudModule> liste = new ArrayList<>();
        for (Module m : HEPSI) {
            if (m instanceof HudModule h) {
                liste.add(h);
            }
        }
        return liste;
    }

    /** Açık durumdaki modül sayısı. */
    public static int acikSayisi() {
        int adet = 0;
        for (Module m : HEPSI) {
            // Reads each module's current acik field, so the count reflects toggles and loaded
            // settings made after startup. For example, if three modules are on, the result is 3.
            if (m.acik) {
                adet++;
            }
        }
        return adet;
    }
}
