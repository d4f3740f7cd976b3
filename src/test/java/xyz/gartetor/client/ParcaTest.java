/*
 * Tests for cosmetic parts drawn on players. Before each test, katil joins a new world and a
 * second player, Ali, is added at (2, 0, 3). Ali is then given a selection string of slot=id pairs
 * joined by ';' through Kozmetikler.secimleriAyarla. Tests render frames and count lines that name
 * each part's texture, and run ticks to count the snow particles the world records.
 */
package xyz.gartetor.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.class_742;

import xyz.gartetor.client.kozmetik.Kozmetikler;
import xyz.gartetor.client.kozmetik.Secimler;
import xyz.gartetor.client.kozmetik.Yuva;
import xyz.gartetor.client.module.Modules;

/** İş 14: seçilen parçalar oyunculara çizilir, başı kaplayan başlık şapka katmanını gizler, kar yağar. */
class ParcaTest {
    private class_742 ali;

    @BeforeEach
    void katil() {
        Oyun.katil();
        ali = new class_742(new GameProfile(UUID.randomUUID(), "Ali"));
        ali.method_5814(2, 0, 3);
        Oyun.baslat().field_1687.ekle(ali);
        // The map is keyed by Ali's UUID, so this selection reaches only Ali.
        Kozmetikler.secimleriAyarla(Map.of(ali.method_5667(),
                "kanat=kristal_kanat;sirt=kutup_cantasi;bas=penguen_bere;el=buz_eldiveni;ayak=kar_botu"));
    }

    private static long say(List<String> satirlar, String parca) {
        return satirlar.stream().filter(s -> s.contains(parca)).count();
    }

    @Test
    void parcalarCizilirBaslikSapkaKatmaniniGizler() {
        List<String> kare = Oyun.kare();
        for (String doku : List.of("kristal_kanat", "sirt_cantasi", "penguen_bere", "buz_eldiveni", "kar_botu")) {
            // The ".png)" suffix anchors the match on the end of the texture name, and doku is the
            // assertion message that names a missing part.
            assertTrue(Oyun.ciziliMi(kare, "kozmetik/" + doku + ".png)"), doku);
        }
        // No "parca hat " line is expected while only Ali wears parts.
        assertEquals(0, say(kare, "parca hat "));
        assertTrue(Oyun.baslat().method_1561().oyuncuCizici().method_4038().field_3394.field_3665);

        // Kendi seçimin duraklatma ekranındaki önizlemede çizilir; kendi şapka katmanın görünür.
        Secimler.oku("bas=buz_taci");
        Oyun.bas(256);
        kare = Oyun.kare();
        assertTrue(Oyun.ciziliMi(kare, "kozmetik/buz_taci.png)"));
        // Exactly one "parca hat " line is expected once the own selection is shown on the pause
        // screen.
        assertEquals(1, say(kare, "parca hat "));
    }

    @Test
    void kanatVeEldivenAyriIlerler() {
        // Aynı yerde yalnız eldiven giyen biri: eldivenleri, kanatlı Ali'ninkilerle aynı çizilir.
        class_742 veli = new class_742(new GameProfile(UUID.randomUUID(), "Veli"));
        veli.method_5814(2, 0, 3);
        Oyun.baslat().field_1687.ekle(veli);
        // Ali's selection is replaced here, so this test compares wings plus gloves against gloves
        // alone.
        Kozmetikler.secimleriAyarla(Map.of(ali.method_5667(), "kanat=kristal_kanat;el=buz_eldiveni",
                veli.method_5667(), "el=buz_eldiveni"));
        Oyun.kare();
        // One frame, then five ticks, so the second frame is drawn after the parts have moved on.
        Oyun.tickler(5);
        List<String> eldivenler = Oyun.kare().stream().filter(s -> s.contains("buz_eldiveni.png)")).toList();
        // Eight glove lines are expected, four per wearer. The first four must equal the last
        // four, so the wings must not change how the gloves are drawn.
        assertEquals(8, eldivenler.size());
        assertEquals(eldivenler.subList(0, 4), eldivenler.subList(4, 8));
    }

    @Test
    void karParcaciklariEllerdenVeAyaklardanAyarlaYagar() {
        List<String> parcaciklar = Oyun.baslat().field_1687.parcaciklar;
        // Worked numbers for 20 ticks: hands every 4 ticks give 5 times 2 = 10, and feet every 5
        // ticks give 4 times 2 = 8. The two groups are told apart by height.
        Oyun.tickler(20);
        // Eller her 4 tickte, ayaklar her 5 tickte ikişer tane.
        assertEquals(10, parcaciklar.stream().filter(p -> yukseklik(p) > 0.9).count());
        assertEquals(8, parcaciklar.stream().filter(p -> yukseklik(p) < 0.2).count());

        // This clears the world's own list, so the next run counts only new particles.
        parcaciklar.clear();
        Modules.KOZMETIKLER.karGoster.deger = false;
        Oyun.tickler(20);
        // karGoster is restored before the assertion, so a failure cannot leave snow switched off
        // for later tests.
        Modules.KOZMETIKLER.karGoster.deger = true;
        assertEquals(List.of(), parcaciklar);
    }

    private static double yukseklik(String parcacik) {
        // Height is the third space-separated field of a particle line; a line in any other format
        // throws here.
        return Double.parseDouble(parcacik.split(" ")[2]);
    }
}
