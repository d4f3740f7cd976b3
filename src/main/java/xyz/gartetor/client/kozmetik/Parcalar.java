/*
 * Registers a fixed set of cosmetic parts and draws each one with a pose animated per frame. A
 * static block fills HEPSI once with a single instance per id, and callers look parts up by id or
 * by slot. Each subclass builds its model tree in modeliKur, then in ciz rewrites child angles and
 * offsets, pushes the matrix stack, applies a player-model part's transform, draws and pops. Wings
 * and gloves keep per-player timing in a Durum, found by the player's UUID and the part's slot.
 * The other parts derive their pose only from the limb swing values and the age passed in.
 */
package xyz.gartetor.client.kozmetik;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import net.minecraft.class_2398;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5610;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_8685;

import xyz.gartetor.client.module.Modules;

/**
 * Tum kozmetik parca tanimlari. Buz temali kanatlar, sirt cantalari,
 * bas parcalari, eldivenler ve botlar; her biri kendi yuvasina kaydedilir.
 */
public final class Parcalar {

    /**
     * Insertion-ordered, so yuvadakiler returns parts in the order the static block registers
     * them.
     */
    private static final Map<String, Parca> HEPSI = new LinkedHashMap<>();
    /** UUID anahtarlari zayif tutulur; anahtar baska yerde tutulmayinca durumlar da silinir. */
    private static final Map<UUID, Map<Yuva, Durum>> DURUMLAR = new WeakHashMap<>();

    private Parcalar() {
    }

    /**
     * A repeated id replaces the earlier part but keeps the earlier position in the map's order.
     */
    private static void ekle(Parca p) {
        HEPSI.put(p.id, p);
    }

    static {
        // The fourth argument picks the wing style (0 to 3, handled in BuzKanat.ciz). The texture
        // file names are independent of the ids.
        ekle(new BuzKanat("kristal_kanat", "Kristal Kanatları", "kristal_kanat.png", 2));
        ekle(new BuzKanat("aurora_kanat", "Aurora Kanatları", "aurora_kanat.png", 1));
        ekle(new BuzKanat("firtina_kanat", "Fırtına Kanatları", "alev_kanat.png", 2));
        ekle(new BuzKanat("kutup_gecesi_kanat", "Kutup Gecesi Kanatları", "gece_kanat.png", 3));
        ekle(new BuzKanat("buzul_kanat", "Buzul Kanatları", "mor_kanat.png", 1));
        ekle(new BuzKanat("elmas_kanat", "Elmas Kanatları", "altin_kanat.png", 0));
        ekle(new BuzKanat("okyanus_kanat", "Okyanus Kanatları", "okyanus_kanat.png", 1));
        ekle(new BuzKanat("kirik_buz_kanat", "Kırık Buz Kanatları", "kan_kanat.png", 3));
        ekle(new BuzKanat("kar_tuyu_kanat", "Kar Tüyü Kanatları", "gokkusagi_kanat.png", 0));
        ekle(new BuzKanat("kutup_sisi_kanat", "Kutup Sisi Kanatları", "golge_kanat.png", 1));
        ekle(new KutupCantasi("kutup_cantasi", "Kutup Sırt Çantası", "sirt_cantasi.png"));
        ekle(new KutupCantasi("buzul_canta", "Buzul Sırt Çantası", "buzul_canta.png"));
        ekle(new BuzTaci("buz_taci", "Buz Tacı", "buz_taci.png"));
        ekle(new BuzTaci("buzul_taci", "Buzul Tacı", "buzul_taci.png"));
        ekle(new PenguenBere("penguen_bere", "Penguen Beresi", "penguen_bere.png"));
        ekle(new PenguenBere("firtina_bere", "Fırtına Beresi", "firtina_bere.png"));
        ekle(new SiperlikliSapka("logo_sapkasi", "Logo Şapkası", "logo_sapkasi.png"));
        ekle(new BuzEldiveni("buz_eldiveni", "Buz Eldivenleri", "buz_eldiveni.png"));
        ekle(new BuzEldiveni("kirag_eldiveni", "Kırağı Eldivenleri", "kirag_eldiveni.png"));
        ekle(new KarBotu("kar_botu", "Kar Botları", "kar_botu.png", false));
        ekle(new KarBotu("kar_firtinasi_botu", "Kar Fırtınası Botları", "kar_firtinasi_botu.png", true));
    }

    /**
     * Returns null both for a null id and for an id that was never registered.
     */
    public static Parca bul(String id) {
        return id == null ? null : HEPSI.get(id);
    }

    /**
     * Builds a new list on each call by scanning every part and comparing slots by identity. It is
     * empty when no part uses the slot.
     */
    public static List<Parca> yuvadakiler(Yuva yuva) {
        List<Parca> liste = new ArrayList<>();
        for (Parca p : HEPSI.values()) {
            if (p.yuva == yuva) {
                liste.add(p);
            }
        }
        return liste;
    }

    /** Yurumeye gore hizlanan parcalar icin normalize yuruyus gucu. */
    private static float yuruyus(float uzuvMesafesi) {
        // Clamps the limb-swing distance to 0..1, so parts swing fully at any speed of 1 or more
        // and stay still at 0.
        return class_3532.method_15363(uzuvMesafesi, 0f, 1f);
    }

    /* ------------------------------------------------------------------ */

    /** Oyuncu uuid'sine ve yuvaya gore tutulan animasyon durumu. */
    private static final class Durum {
        float faz;
        float hava;
        /**
         * NaN marks a Durum that has never advanced, so its first ilerle call reports no elapsed
         * time instead of the whole age.
         */
        float sonYas = Float.NaN;

        /** Oyun saatinden gecen sureyi dondurur (kare kacirmalarina dayanikli). */
        float ilerle(float yas) {
            // Each slot of a player has its own Durum, so wings and gloves advance their own sonYas
            // and faz. A second ilerle call with the same yas returns 0.
            float fark = Float.isNaN(sonYas) ? 0f : yas - sonYas;
            sonYas = yas;
            // Negative gaps (age going backwards) become 0, and long gaps are capped at 4. From
            // sonYas 100, age 103.5 gives 3.5 and age 110 gives 4, so a stall never makes the
            // animation jump far.
            return class_3532.method_15363(fark, 0f, 4f);
        }
    }

    /**
     * Synchronized because neither the WeakHashMap nor the inner EnumMap is thread-safe. Both
     * levels are created lazily, so the first call for a player and slot returns a fresh Durum.
     */
    private static synchronized Durum durum(UUID uuid, Yuva yuva) {
        return DURUMLAR.computeIfAbsent(uuid, k -> new EnumMap<>(Yuva.class)).computeIfAbsent(yuva, k -> new Durum());
    }

    /* ------------------------------------------------------------------ */

    /**
     * Buz kanatlari. stil 0-3 hiz, genlik ve supurme carpanlarini secer.
     * Yapi uc segmentli: omuz -> orta -> uc. Havadayken (durum.hava)
     * cirpma hizlanir ve genisler.
     */
    private static final class BuzKanat extends Parca {
        /**
         * Shoulder pivot height and depth, in model pixels, shared by both wings.
         */
        private static final float BAGLANTI_Y = 3f;
        private static final float BAGLANTI_Z = 2f;
        /**
         * Values outside 1 to 3 fall to the default multipliers of 1.
         */
        private final int stil;

        BuzKanat(String id, String ad, String dokuAdi, int stil) {
            super(id, ad, Yuva.KANAT, dokuAdi);
            this.stil = stil;
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            kanat(kok, "sag", 1f);
            kanat(kok, "sol", -1f);
        }

        /**
         * ayna is +1 for the right wing and -1 for the left. It mirrors box placement and pivot
         * offsets so each segment grows outward from its joint.
         */
        private void kanat(class_5610 kok, String ad, float ayna) {
            class_5610 omuz = kok.method_32117(ad, class_5606.method_32108()
                            .method_32101(0, 0)
                            .method_32097(ayna > 0 ? -7f : 0f, -1f, 0f, 7f, 10f, 1f),
                    class_5603.method_32090(-ayna * 1f, BAGLANTI_Y, BAGLANTI_Z));
            // Each child is pivoted at its parent's outer edge. The shoulder box is 7 wide, so the
            // middle joint sits 7 pixels out, and the tip joint sits 6 pixels further, matching
            // the middle box's width.
            class_5610 orta = omuz.method_32117("orta", class_5606.method_32108()
                            .method_32101(18, 0)
                            .method_32097(ayna > 0 ? -6f : 0f, 0f, 0f, 6f, 12f, 1f),
                    class_5603.method_32090(-ayna * 7f, 1f, 0f));
            orta.method_32117("uc", class_5606.method_32108()
                            .method_32101(0, 14)
                            .method_32097(ayna > 0 ? -5f : 0f, 0f, 0f, 5f, 9f, 1f),
                    class_5603.method_32090(-ayna * 6f, 2f, 0f));
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            // One Parca instance serves every player. Per-player timing therefore lives in Durum,
            // and the part angles are rewritten on every draw.
            Durum durum = Parcalar.durum(oyuncu.method_5667(), yuva);
            float gecen = durum.ilerle(yas);
            // hava eases toward 1 in the air and toward 0 on the ground. With gecen 1 it moves 18%
            // of the remaining gap. The factor is at most 4 × 0.18 = 0.72, so it never overshoots.
            float hedef = oyuncu.method_24828() ? 0f : 1f;
            durum.hava += (hedef - durum.hava) * Math.min(1f, gecen * 0.18f);
            float hava = class_3532.method_15363(durum.hava, 0f, 1f);
            boolean egik = oyuncu.method_18276();
            float hizCarpan, genlikCarpan, supurmeCarpan;
            // Example: style 2 in full flight gives flap speed (0.11 + 0.20) × 1.7 = 0.527 per
            // tick and amplitude (0.26 + 0.42) × 0.75 = 0.51.
            switch (stil) {
                case 1 -> {
                    hizCarpan = 0.55f;
                    genlikCarpan = 0.65f;
                    supurmeCarpan = 0.75f;
                }
                case 2 -> {
                    hizCarpan = 1.7f;
                    genlikCarpan = 0.75f;
                    supurmeCarpan = 1.15f;
                }
                case 3 -> {
                    hizCarpan = 0.85f;
                    genlikCarpan = 1.15f;
                    supurmeCarpan = 1.5f;
                }
                default -> {
                    hizCarpan = 1f;
                    genlikCarpan = 1f;
                    supurmeCarpan = 1f;
                }
            }
            // Phase advances by elapsed time, not by frame, so flap speed does not depend on frame
            // rate.
            float hiz = (0.11f + hava * 0.20f) * hizCarpan;
            durum.faz += gecen * hiz;
            float genlik = (0.26f + hava * 0.42f) * genlikCarpan;
            float taban = 0.30f + hava * 0.22f;
            // When egik is set on the ground (hava 0), the base spread lerps down to 0.05 and the
            // wings fold in. In full flight the lerp leaves taban unchanged.
            if (egik) {
                taban = class_3532.method_16439(hava, 0.05f, taban);
            }
            // Walking adds up to 0.15 rad of spread.
            taban += Parcalar.yuruyus(uzuvMesafesi) * 0.15f;
            // Only style 2 adds a faster flutter, at 5.3 times the phase, scaled to 18% of the
            // amplitude.
            float titreme = stil == 2 ? class_3532.method_15374(durum.faz * 5.3f) * genlik * 0.18f : 0f;
            // Each segment lags the previous one by 0.55 rad of phase and has less amplitude, so
            // the flap travels outward as a wave from shoulder to tip.
            float k1 = class_3532.method_15374(durum.faz) * genlik + titreme;
            float k2 = class_3532.method_15374(durum.faz - 0.55f) * genlik * 0.85f + titreme * 0.7f;
            float k3 = class_3532.method_15374(durum.faz - 1.1f) * genlik * 0.7f + titreme * 0.5f;
            // Back sweep shrinks from 0.42 on the ground to 0.18 in flight, then takes the style
            // multiplier.
            float supurme = class_3532.method_16439(hava, 0.42f, 0.18f) * supurmeCarpan;
            // Poses must be set before drawing because children inherit their parent's rotation,
            // and the shared model parts still hold the previous draw's angles.
            kanadiAyarla(cocuk("sag"), 1f, taban, k1, k2, k3, supurme);
            kanadiAyarla(cocuk("sol"), -1f, taban, k1, k2, k3, supurme);
            // The push/pop pair keeps the applied part transform from leaking into later
            // rendering.
            matrisler.method_22903();
            model.field_3391.method_22703(matrisler);
            cizModel(cocuk("sag"), matrisler, tuketiciler, isik);
            cizModel(cocuk("sol"), matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }

        /**
         * Children are looked up by the names given in kanat, so renaming there breaks this
         * lookup.
         */
        private void kanadiAyarla(class_630 omuz, float ayna, float taban, float k1, float k2, float k3, float supurme) {
            class_630 orta = omuz.method_32086("orta");
            class_630 uc = orta.method_32086("uc");
            // Sol kanat icin acilarin isareti aynalanir.
            omuz.field_3674 = ayna * (taban + k1);
            // The middle and tip add fixed bends of 0.22 and 0.16 rad on top of their wave.
            // Because rotations accumulate down the chain, the tip's total angle is the sum of all
            // three.
            orta.field_3674 = ayna * (0.22f + k2);
            uc.field_3674 = ayna * (0.16f + k3);
            omuz.field_3675 = ayna * supurme;
            orta.field_3675 = ayna * (supurme * 0.55f);
            uc.field_3675 = ayna * (supurme * 0.4f);
        }
    }

    /* ------------------------------------------------------------------ */

    /** Sirt cantasi: yururken sallanir, ustundeki kristal surekli doner ve salinir. */
    private static final class KutupCantasi extends Parca {

        KutupCantasi(String id, String ad, String dokuAdi) {
            super(id, ad, Yuva.SIRT, dokuAdi);
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            // The second box is the flap over the top. The pivot at y 2 is the rest height that
            // ciz restores when the player stands still.
            class_5610 canta = kok.method_32117("canta", class_5606.method_32108()
                            .method_32101(0, 0).method_32097(-4f, 0f, 0f, 8f, 8f, 4f)
                            .method_32101(0, 14).method_32097(-4f, -1f, -0.5f, 8f, 3f, 5f),
                    class_5603.method_32090(0f, 2f, 2f));
            // The crystal pivot at y -3 matches the base height that ciz bobs around.
            canta.method_32117("kristal", class_5606.method_32108()
                            .method_32101(30, 0).method_32097(-1.5f, -2f, -1.5f, 3f, 4f, 3f),
                    class_5603.method_32090(0f, -3f, 2.5f));
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            class_630 canta = cocuk("canta");
            class_630 kristal = canta.method_32086("kristal");
            float yuruyor = Parcalar.yuruyus(uzuvMesafesi);
            // At rest yuruyor is 0, so the bag sits at y 2. While walking it bobs up to 1.4
            // pixels. The pitch sway below uses half that rate, 0.3331 against 0.6662.
            canta.field_3656 = 2f + class_3532.method_15362(uzuvAcisi * 0.6662f) * yuruyor * 1.4f;
            canta.field_3654 = class_3532.method_15374(uzuvAcisi * 0.3331f) * yuruyor * 0.22f;
            // Kristal yavasca doner, one arkaya egilir ve yukari asagi suzulur.
            kristal.field_3675 = yas * 0.09f;
            // The crystal tilt and bob use different rates (0.1 and 0.12), so the combined motion
            // does not repeat in step.
            kristal.field_3654 = class_3532.method_15374(yas * 0.1f) * 0.3f;
            kristal.field_3656 = -3f + class_3532.method_15374(yas * 0.12f) * 1.2f;
            matrisler.method_22903();
            model.field_3391.method_22703(matrisler);
            cizModel(canta, matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }
    }

    /* ------------------------------------------------------------------ */

    /** Buz tacı: dikenleri tek tek farklı fazla salınır, hafifçe eğilir. */
    private static final class BuzTaci extends Parca {
        /**
         * Each row is an x, z pixel position on the crown for one spike. The row count sets how
         * many spikes modeliKur creates and ciz animates.
         */
        private static final float[][] YER = {{-3.5f, -4f}, {-1.8f, -4.2f}, {0f, -4.4f}, {1.8f, -4.2f}, {3.5f, -4f}};

        BuzTaci(String id, String ad, String dokuAdi) {
            super(id, ad, Yuva.BAS, dokuAdi);
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            class_5610 tac = kok.method_32117("tac", class_5606.method_32108()
                            .method_32101(0, 0).method_32097(-4.5f, -9.5f, -4.5f, 9f, 2f, 9f),
                    class_5603.field_27701);
            // Spike names diken0 to diken4 must match the lookups in ciz, which loops over the
            // same array.
            for (int i = 0; i < YER.length; ++i) {
                tac.method_32117("diken" + i, class_5606.method_32108()
                                .method_32101(38, 0).method_32097(-0.5f, -4f, -0.5f, 1f, 4f, 1f),
                        class_5603.method_32090(YER[i][0], -9.5f, YER[i][1]));
            }
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            class_630 tac = cocuk("tac");
            for (int i = 0; i < YER.length; ++i) {
                class_630 diken = tac.method_32086("diken" + i);
                // Each spike's phase is shifted by its index (0.8 rad per spike for height), so
                // neighbours rise and fall out of step around the -9.5 base.
                diken.field_3656 = -9.5f + class_3532.method_15374(yas * 0.13f + i * 0.8f) * 1.8f;
                diken.field_3674 = class_3532.method_15374(yas * 0.09f + i * 0.5f) * 0.16f;
                diken.field_3654 = class_3532.method_15362(yas * 0.11f + i * 0.6f) * 0.12f;
            }
            tac.field_3656 = class_3532.method_15374(yas * 0.07f) * 0.8f;
            // The whole crown turns steadily with age, with no wrap-around.
            tac.field_3675 = yas * 0.025f;
            matrisler.method_22903();
            model.field_3398.method_22703(matrisler);
            cizModel(tac, matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }
    }

    /* ------------------------------------------------------------------ */

    /** Siperlikli sapka: kafaya bagli, animasyonsuz cizilir. */
    private static final class SiperlikliSapka extends Parca {

        SiperlikliSapka(String id, String ad, String dokuAdi) {
            super(id, ad, Yuva.BAS, dokuAdi, true);
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            class_5610 kafa = kok.method_32117("kafa", class_5606.method_32108()
                            .method_32101(0, 0).method_32098(-4.5f, -9.5f, -4.5f, 9f, 4f, 9f, new class_5605(0.3f)),
                    class_5603.field_27701);
            kafa.method_32117("siperlik", class_5606.method_32108()
                            .method_32101(0, 20).method_32097(-4.5f, -6f, -8.5f, 9f, 1f, 4f),
                    class_5603.field_27701);
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            // No pose fields are written, so the model is drawn exactly as modeliKur built it.
            matrisler.method_22903();
            model.field_3398.method_22703(matrisler);
            cizModel(cocuk("kafa"), matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }
    }

    /* ------------------------------------------------------------------ */

    /** Penguen beresi: ponpon yurumeyle ve zamanla sallanir. */
    private static final class PenguenBere extends Parca {

        PenguenBere(String id, String ad, String dokuAdi) {
            super(id, ad, Yuva.BAS, dokuAdi, true);
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            // The second, wider box sits lower as the brim. The pompom is pivoted at the top of
            // the hat, y -9.5.
            class_5610 bere = kok.method_32117("bere", class_5606.method_32108()
                            .method_32101(0, 0).method_32097(-4.5f, -9.5f, -4.5f, 9f, 4f, 9f)
                            .method_32101(0, 14).method_32097(-5f, -6.5f, -5f, 10f, 2f, 10f),
                    class_5603.field_27701);
            bere.method_32117("ponpon", class_5606.method_32108()
                            .method_32101(44, 0).method_32097(-1.5f, -3f, -1.5f, 3f, 3f, 3f),
                    class_5603.method_32090(0f, -9.5f, 0f));
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            class_630 bere = cocuk("bere");
            class_630 ponpon = bere.method_32086("ponpon");
            float yuruyor = Parcalar.yuruyus(uzuvMesafesi);
            // Pitch mixes a walking swing (zero when standing) with a slow idle sway, so the
            // pompom moves even at rest.
            ponpon.field_3654 = class_3532.method_15362(uzuvAcisi * 0.6662f) * yuruyor * 1.05f
                    + class_3532.method_15374(yas * 0.09f) * 0.22f;
            ponpon.field_3674 = class_3532.method_15374(uzuvAcisi * 0.3331f) * yuruyor * 0.65f
                    + class_3532.method_15362(yas * 0.07f) * 0.12f;
            matrisler.method_22903();
            model.field_3398.method_22703(matrisler);
            cizModel(bere, matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }
    }

    /* ------------------------------------------------------------------ */

    /**
     * Buz eldiveni: el boyutlu kutu, nabiz gibi buyuyup kuculur
     * (olcek dalgalanmasi). Ayar aciksa her iki elin yanindan kar
     * parcaciklari savrulur.
     */
    private static final class BuzEldiveni extends Parca {

        BuzEldiveni(String id, String ad, String dokuAdi) {
            super(id, ad, Yuva.EL, dokuAdi);
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            // merkez -1 shifts the right glove and +1 the left, one pixel to each side of the
            // arm's own origin.
            el(kok, "sag", -1f);
            el(kok, "sol", 1f);
        }

        private void el(class_5610 kok, String ad, float merkez) {
            // The main box spans y 5.5 to 9.5, so its centre is at 7.5. The pulse scale and the
            // crystal pivot both use that height.
            class_5610 eldiven = kok.method_32117(ad, class_5606.method_32108()
                            .method_32101(0, 0).method_32098(merkez - 2f, 5.5f, -2f, 4f, 4f, 4f, new class_5605(0.3f))
                            .method_32101(0, 10).method_32097(merkez - 2.5f, 3.5f, -2.5f, 5f, 2f, 5f),
                    class_5603.field_27701);
            // The crystal sits in front of the hand at z -4.5 and is posed fully in eliCiz.
            eldiven.method_32117("kristal", class_5606.method_32108()
                            .method_32101(24, 0).method_32097(-1f, -1.5f, -4.5f, 2f, 3f, 2f),
                    class_5603.method_32090(merkez, 7.5f, 0f));
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            // Phase advances at 0.16 per elapsed tick, shared by both hands and independent of the
            // wing Durum, since the slot differs.
            Durum durum = Parcalar.durum(oyuncu.method_5667(), yuva);
            durum.faz += durum.ilerle(yas) * 0.16f;
            // For the skin model compared here, each glove is shifted half a pixel toward the
            // body, right +0.5 and left -0.5.
            boolean ince = oyuncu.method_52814().comp_1629() == class_8685.class_7920.field_41122;
            // The pulse scale ranges from 0.89 to 1.11.
            float nabiz = 1f + class_3532.method_15374(durum.faz * 1.3f) * 0.11f;
            // The right hand gets merkez -1 and the left +1, matching el in modeliKur.
            eliCiz(matrisler, tuketiciler, isik, model, "sag", ince ? 0.5f : 0f, nabiz, durum.faz, -1f, true);
            eliCiz(matrisler, tuketiciler, isik, model, "sol", ince ? -0.5f : 0f, nabiz, durum.faz, 1f, false);
            // Called after drawing, once per hand. Each call can independently spawn one particle.
            karPuskurt(oyuncu, true);
            karPuskurt(oyuncu, false);
        }

        /** Elin yanindan bir kar parcacigi cikarir. */
        private void karPuskurt(class_742 oyuncu, boolean sag) {
            // The settings toggle is checked first, so no random numbers are drawn when it is off.
            if (!Modules.KOZMETIKLER.karGoster.deger) {
                return;
            }
            // Particles are only added when the player's world is a class_638. For any other world
            // the method returns.
            if (!(oyuncu.method_37908() instanceof class_638 dunya)) {
                return;
            }
            // A particle spawns only when the random float is at most 0.35, so on average about a
            // third of calls emit.
            if (dunya.field_9229.method_43057() > 0.35f) {
                return; // her karede degil, rastgele karelerin yalnizca bir kisminda
            }
            // Converts degrees to radians (π/180).
            float govdeYaw = oyuncu.method_43078() * 0.017453292f;
            // Sağdaki için –0.4 (oyuncunun kendi sağı), soldaki için +0.4
            float yanOfset = sag ? -0.4f : 0.4f;
            // (cos, sin) of the yaw scaled by ±0.4 is a sideways offset from the player's
            // position, placing each puff beside one hand.
            double x = oyuncu.method_23317() + Math.cos(govdeYaw) * yanOfset;
            double z = oyuncu.method_23321() + Math.sin(govdeYaw) * yanOfset;
            // Spawn height is 55% of the player's height above its base position.
            double y = oyuncu.method_23318() + oyuncu.method_17682() * 0.55;
            // Hafifce yukari dogru, rastgele yana savrulur.
            double hizY = 0.02 + dunya.field_9229.method_43058() * 0.03;
            double savrulma = (dunya.field_9229.method_43058() - 0.5) * 0.03;
            // The same drift value is used for both x and z velocity, and the upward speed is 0.02
            // to 0.05.
            dunya.method_8406(class_2398.field_28013, x, y, z, savrulma, hizY, savrulma);
        }

        /** Eldiveni ve kristalini ilgili kola bagli cizer; nabiz olcegi elin merkezi etrafinda uygulanir. */
        private void eliCiz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_591<class_742> model,
                            String ad, float kaydir, float nabiz, float faz, float merkez, boolean sag) {
            class_630 eldiven = cocuk(ad);
            class_630 kristal = eldiven.method_32086("kristal");
            // Kristal doner, salinir ve yukari asagi suzulur.
            kristal.field_3675 = sag ? faz * 1.4f : -faz * 1.4f;
            kristal.field_3654 = class_3532.method_15374(faz * 1.7f) * 0.55f;
            kristal.field_3674 = class_3532.method_15362(faz * 1.3f) * 0.35f;
            kristal.field_3656 = 7.5f + class_3532.method_15374(faz * 1.1f) * 1.4f;
            // The part's own name-based lookup chooses the arm transform below, and the crystal
            // pose must be set before cizModel reads it.
            matrisler.method_22903();
            (sag ? model.field_3401 : model.field_27433).method_22703(matrisler);
            // Pixel offsets are divided by 16 to get block units.
            matrisler.method_46416(kaydir / 16f, 0f, 0f);
            // Translate to the glove centre (merkez, 7.5 pixels = 0.46875), scale, then translate
            // back, so the pulse grows about the centre instead of the arm's pivot.
            matrisler.method_46416(merkez / 16f, 0.46875f, 0f);
            matrisler.method_22905(nabiz, nabiz, nabiz);
            matrisler.method_46416(-merkez / 16f, -0.46875f, 0f);
            cizModel(eldiven, matrisler, tuketiciler, isik);
            matrisler.method_22909();
        }
    }

    /* ------------------------------------------------------------------ */

    /** Kar botu: bacaklara bagli cizilir, yururken one arkaya sallanir. */
    private static final class KarBotu extends Parca {
        private final boolean krampon;

        KarBotu(String id, String ad, String dokuAdi, boolean krampon) {
            super(id, ad, Yuva.AYAK, dokuAdi);
            this.krampon = krampon;
        }

        @Override
        protected void modeliKur(class_5610 kok) {
            // Sole box from y 8 to 12 with a 0.25 inflation, plus a cuff box above it.
            class_5606 govde = class_5606.method_32108()
                    .method_32101(0, 0).method_32098(-2f, 8f, -2.5f, 4f, 4f, 5f, new class_5605(0.25f))
                    .method_32101(0, 12).method_32097(-2.5f, 6.5f, -2.5f, 5f, 2f, 5f);
            // When set, three 1×2×1 cleats are added under the sole at x -1.2, 0 and 1.2, reaching
            // y 14.
            if (krampon) {
                for (float x : new float[]{-1.2f, 0f, 1.2f}) {
                    govde.method_32101(24, 0).method_32097(x - 0.5f, 12f, -2.5f, 1f, 2f, 1f);
                }
            }
            // A single bot child is drawn twice per frame, once for each leg.
            kok.method_32117("bot", govde, class_5603.method_32090(0f, 8f, 0f));
        }

        @Override
        public void ciz(class_4587 matrisler, class_4597 tuketiciler, int isik, class_742 oyuncu,
                        class_591<class_742> model, float uzuvAcisi, float uzuvMesafesi, float yas) {
            class_630 bot = cocuk("bot");
            float yuruyor = Parcalar.yuruyus(uzuvMesafesi);
            bot.field_3656 = 8f;
            // The two legs get opposite pitch signs, so the boots swing against each other, up to
            // 0.55 rad while walking.
            bot.field_3654 = -class_3532.method_15362(uzuvAcisi * 0.6662f) * yuruyor * 0.55f;
            cizUzuv(matrisler, tuketiciler, isik, model.field_3392, bot, -8f);
            bot.field_3654 = class_3532.method_15362(uzuvAcisi * 0.6662f) * yuruyor * 0.55f;
            cizUzuv(matrisler, tuketiciler, isik, model.field_3397, bot, -8f);
        }

        private void cizUzuv(class_4587 matrisler, class_4597 tuketiciler, int isik, class_630 bacak,
                             class_630 bot, float kaydir) {
            // The leg transform is applied first, so the boot follows the leg before its own extra
            // swing.
            matrisler.method_22903();
            bacak.method_22703(matrisler);
            // Shifting down 8 pixels (0.5 blocks), rotating, then shifting back pivots the swing
            // at y 8, the top of the sole box.
            matrisler.method_46416(0f, -kaydir / 16f, 0f);
            matrisler.method_22907(class_7833.field_40714.rotation(bot.field_3654));
            matrisler.method_46416(0f, kaydir / 16f, 0f);
            // The pitch is already in the matrix, so it and the pivot height are zeroed before
            // drawing to keep cizModel from applying them a second time.
            float eskiPitch = bot.field_3654;
            bot.field_3654 = 0f;
            bot.field_3656 = 0f;
            cizModel(bot, matrisler, tuketiciler, isik);
            // Only the pitch is restored, and field_3656 is left at 0.
            bot.field_3654 = eskiPitch;
            matrisler.method_22909();
        }
    }
}
