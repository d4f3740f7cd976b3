package xyz.gartetor.client;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Modüllerin ihtiyaç duyduğu çalışma zamanı verileri: tık geçmişleri
 * (CPS), vuruş kombosu, son vuruş uzaklığı ve sunucunun TPS değeri.
 */
public final class Durum {
    private Durum() {}

    // --- CPS ---
    private static final Deque<Long> SOL_TIKLAR = new ArrayDeque<>();
    private static final Deque<Long> SAG_TIKLAR = new ArrayDeque<>();

    // --- Kombo ve menzil ---
    public static int kombo = 0;
    private static long sonVurus = 0;
    public static double sonMenzil = 0.0;
    public static long sonMenzilZamani = 0; // menzilin ölçüldüğü an (ms)

    // --- Sunucu TPS'i (zaman paketi aralıklarından ölçülür) ---
    public static double tps = 20.0;
    private static long sonZamanPaketi = 0;

    // --- Yakınlaştırma ---
    public static boolean yakinlastirmaAcik = false;

    // --- Serbest görüş ---
    public static boolean serbestGorus = false;
    public static float serbestYaw = 0;
    public static float serbestPitch = 0;

    public static void solTik() { SOL_TIKLAR.addLast(System.currentTimeMillis()); }
    public static void sagTik() { SAG_TIKLAR.addLast(System.currentTimeMillis()); }

    public static int solCps() { return say(SOL_TIKLAR); }
    public static int sagCps() { return say(SAG_TIKLAR); }

    private static int say(Deque<Long> kuyruk) {
        long sinir = System.currentTimeMillis() - 1000;
        while (!kuyruk.isEmpty() && kuyruk.peekFirst() < sinir) {
            kuyruk.removeFirst();
        }
        return kuyruk.size();
    }

    /** Her vuruşta çağrılır. */
    public static void vurusYapildi(double menzil) {
        long simdi = System.currentTimeMillis();
        if (simdi - sonVurus > 3000) kombo = 0;
        kombo++;
        sonVurus = simdi;
        sonMenzil = menzil;
        sonMenzilZamani = simdi;
    }

    /** Kombo zaman aşımı için her tick çağrılır. */
    public static void komboKontrol() {
        if (kombo > 0 && System.currentTimeMillis() - sonVurus > 3000) {
            kombo = 0;
        }
    }

    public static long sonVurusZamani() { return sonVurus; }

    /**
     * Zaman paketlerinde çağrılır; paketler arası süreden TPS
     * ölçülür (20000 / aralık_ms). Üstel ortalama ile yumuşatılır.
     */
    public static void zamanPaketi() {
        long simdi = System.currentTimeMillis();
        if (sonZamanPaketi != 0) {
            long fark = simdi - sonZamanPaketi;
            if (fark > 100 && fark < 60000) { // çöp ölçümleri ele
                double olculen = 20000.0 / fark;
                tps = tps * 0.7 + Math.min(20.0, olculen) * 0.3;
            }
        }
        sonZamanPaketi = simdi;
    }

    /** Tık geçmişlerini, komboyu ve TPS ölçümünü sıfırlar. */
    public static void sifirla() {
        SOL_TIKLAR.clear();
        SAG_TIKLAR.clear();
        kombo = 0;
        tps = 20.0;
        sonZamanPaketi = 0;
    }
}
