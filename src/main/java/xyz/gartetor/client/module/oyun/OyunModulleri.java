/*
 * Declares the option holders for the game-changing modules. Each is a Module subclass whose
 * constructor passes a key, a display name, a description and a boolean flag to the parent.
 * Settings are created through ayar(...), which registers the option and hands it back so it can
 * be kept in a field that other code reads directly. The module key and each option key name the
 * JSON objects the config stores them under, as ConfigTest shows with yakinlastirma and kat.
 * Several modules carry no options at all but are still toggled and saved as a whole.
 */
package xyz.gartetor.client.module.oyun;

import xyz.gartetor.client.config.Option;
import xyz.gartetor.client.module.Module;

/**
 * Oyunun kendisini değiştiren modüller. Her iç sınıf yalnızca kendi ayarlarını
 * tutar; işin kendisi PengusClient'ta ve mixin'lerde yapılır.
 */
public final class OyunModulleri {

    /**
     * The outer class only groups the nested module classes and is never instantiated.
     */
    private OyunModulleri() {
    }

    /**
     * The numeric arguments of seviye follow the same default, minimum, maximum, step order as the
     * other Sayi options. Brightness therefore starts at the top value, 15, and can be lowered in
     * half steps down to 1.
     */
    public static class TamParlaklik extends Module {
        /** Açıkken gama ayarına yazılan değer. */
        public final Option.Sayi seviye = ayar(new Option.Sayi("seviye", "Parlaklık", 15.0, 1.0, 15.0, 0.5));

        public TamParlaklik() {
            super("tam_parlaklik", "Tam Parlaklık", "Karanlıkta da her yeri aydınlık gösterir.", false);
        }
    }

    /**
     * Kat defaults to 4 within 1.5 to 10 in steps of 0.5. ConfigTest loads a stored 99 and expects
     * it to be clipped to kat.max.
     */
    public static class Yakinlastirma extends Module {
        /** Görüş açısının bölündüğü sayı. */
        public final Option.Sayi kat = ayar(new Option.Sayi("kat", "Yakınlaştırma katı", 4.0, 1.5, 10.0, 0.5, "x"));
        public final Option.Bool yumusakFare = ayar(new Option.Bool("yumusak_fare", "Yumuşak fare", true));

        public Yakinlastirma() {
            super("yakinlastirma", "Yakınlaştırma", "Tuşa basılıyken görüşü yakınlaştırır.", true);
        }
    }

    /**
     * Holds a single switch, birakincaDon, which is on by default.
     */
    public static class SerbestGorus extends Module {
        public final Option.Bool birakincaDon = ayar(new Option.Bool("birakinca_don", "Bırakınca eski yöne dön", true));

        public SerbestGorus() {
            super("serbest_gorus", "Serbest Görüş", "Tuşa basılıyken kamerayı oyuncudan ayırır.", true);
        }
    }

    public static class KosuKilidi extends Module {
        public final Option.Bool hepZamanKos = ayar(new Option.Bool("hep_zaman_kos", "Her zaman koş", true));

        public KosuKilidi() {
            super("kosu_kilidi", "Koşu Kilidi", "İleri giderken kendiliğinden koşar.", false);
        }
    }

    /**
     * The mod option is a three-entry choice stored as an index. ConfigTest shows that a stored
     * index of 7 is ignored and the previous index is kept. The mesafe option defaults to 64
     * blocks within 4 to 128, in steps of 1.
     */
    public static class IsimEtiketleri extends Module {
        /** 0 hepsi, 1 yalnızca oyuncular, 2 hiçbiri. */
        public final Option.Secim mod = ayar(new Option.Secim("mod", "Gösterilenler", 0,
                "Hepsi", "Yalnızca oyuncular", "Hiçbiri"));
        /** Bu mesafeden (blok) uzaktaki etiketler gizlenir. */
        public final Option.Sayi mesafe = ayar(new Option.Sayi("mesafe", "En uzak mesafe", 64, 4, 128, 1, " blok"));

        public IsimEtiketleri() {
            super("isim_etiketleri", "İsim Etiketleri", "Hangi isim etiketlerinin görüneceğini seçer.", false);
        }
    }

    /**
     * This module and the next two have no options of their own. ConfigTest turns BLOK_CERCEVESI
     * on and expects that state to survive a save and load.
     */
    public static class BlokCercevesi extends Module {
        public BlokCercevesi() {
            super("blok_cercevesi", "Blok Çerçevesi", "Baktığın bloğun çerçevesini değiştirir.", false);
        }
    }

    public static class SkorTablosu extends Module {
        public SkorTablosu() {
            super("skor_tablosu", "Skor Tablosu", "Yan skor tablosunu düzenler.", false);
        }
    }

    public static class VurusKutulari extends Module {
        public VurusKutulari() {
            super("vurus_kutulari", "Vuruş Kutuları", "Varlıkların vuruş kutularını gösterir.", false);
        }
    }

    /**
     * Yukseklik runs from 0 to 1 in steps of 0.05, giving 20 steps, and starts at 0.5.
     */
    public static class AlevEfekti extends Module {
        /** Alev kaplamasının yüksekliği; 0 ise hiç çizilmez. */
        public final Option.Sayi yukseklik = ayar(new Option.Sayi("yukseklik", "Alev yüksekliği", 0.5, 0.0, 1.0, 0.05));

        public AlevEfekti() {
            super("alev_efekti", "Alev Efekti", "Yanarken ekrandaki alevi alçaltır.", false);
        }
    }

    /**
     * KristalAyarlari through HareketBulanikligi also store only their on/off state. ConfigTest
     * checks that EL_ITEM_POZISYONU keeps its state across a reload.
     */
    public static class KristalAyarlari extends Module {
        public KristalAyarlari() {
            super("kristal_ayarlari", "Kristal Ayarları", "End kristallerinin görünümünü değiştirir.", false);
        }
    }

    public static class VurusRengi extends Module {
        public VurusRengi() {
            super("vurus_rengi", "Vuruş Rengi", "Vurulan varlığın rengini değiştirir.", false);
        }
    }

    public static class EsyaGorunumu extends Module {
        public EsyaGorunumu() {
            super("esya_gorunumu", "Eşya Görünümü", "Yerdeki eşyaların görünümünü değiştirir.", false);
        }
    }

    public static class ElItemPozisyonu extends Module {
        public ElItemPozisyonu() {
            super("el_item_pozisyonu", "El Item Pozisyonu", "Eldeki eşyanın yerini değiştirir.", false);
        }
    }

    public static class HareketBulanikligi extends Module {
        public HareketBulanikligi() {
            super("hareket_bulanikligi", "Hareket Bulanıklığı", "Hareket ederken görüntüyü bulanıklaştırır.", false);
        }
    }

    /**
     * Unlike the other modules, its option is private and read only through tick(). AgTest turns
     * the module on and expects the default 6000 to be written on every tick. It is also written
     * right after a time packet that carried 13000. With the module off, the packet's 13000 is
     * kept.
     */
    public static class ZamanDegistirici extends Module {
        /** Dünyaya yazılan saat (tick); 6000 öğle, 18000 gece yarısı. */
        private final Option.Sayi saat = ayar(new Option.Sayi("saat", "Saat", 6000, 0, 24000, 500));

        public ZamanDegistirici() {
            super("zaman_degistirici", "Zaman Değiştirici", "Dünyanın saatini kendi seçtiğin saate sabitler.", false);
        }

        /** Dünyaya yazılacak zaman. */
        public long tick() {
            // The cast truncates the double toward zero. Values on the 500 grid are whole numbers,
            // so 6000.0 becomes 6000, but a fractional value would lose its fraction.
            return (long) saat.deger;
        }
    }

    /**
     * Three switches, all on by default. The cosmetics screen test clicks elytraya and karGoster
     * and expects each one to flip.
     */
    public static class Kozmetikler extends Module {
        public final Option.Bool kendiPelerinim = ayar(new Option.Bool("kendi_pelerinim", "Kendi kozmetiklerimi göster", true));
        public final Option.Bool elytraya = ayar(new Option.Bool("elytraya", "Elytra takınca pelerin deseni kalsın", true));
        public final Option.Bool karGoster = ayar(new Option.Bool("kar_goster", "Kozmetik kar efektlerini göster", true));

        public Kozmetikler() {
            super("kozmetikler", "Launcher Kozmetikleri", "Pelerinleri ve kozmetik parçaları gösterir.", true);
        }
    }
}
