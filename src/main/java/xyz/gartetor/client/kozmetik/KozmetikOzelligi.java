/*
 * Draws a layer of cosmetic parts over a player model. For each Yuva slot except PELERIN, it takes
 * the chosen id from Secimler, using the local player's own choice or the per-UUID choice for
 * anyone else. It resolves that id through Parcalar and asks the Parca to draw itself. Nothing is
 * drawn when the KOZMETIKLER module is off, when method_5767 or method_7325 is true, or for the
 * local player when kendiPelerinim is off.
 */
package xyz.gartetor.client.kozmetik;

import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_591;
import net.minecraft.class_742;

import xyz.gartetor.client.module.Modules;

/**
 * Bir oyuncunun üzerine seçtiği kozmetikleri çizer; herkeste ve kendindeyken.
 */
public class KozmetikOzelligi extends class_3887<class_742, class_591<class_742>> {

    public KozmetikOzelligi(class_3883<class_742, class_591<class_742>> baglam) {
        super(baglam);
    }

    @Override
    public void method_4199(class_4587 matrisler, class_4597 tuketiciler, int isik,
            class_742 oyuncu, float uzuvAcisi, float uzuvMesafesi, float gecikme,
            float yas, float basYonu, float basEgimi) {
        if (!Modules.KOZMETIKLER.acik) return;
        if (oyuncu.method_5767() || oyuncu.method_7325()) return;

        class_310 mc = class_310.method_1551();
        // kendisi is true only when a local player exists and its UUID equals the rendered
        // player's; with no local player, every player takes the Secimler.baskasi path.
        boolean kendisi = mc.field_1724 != null
                && mc.field_1724.method_5667().equals(oyuncu.method_5667());

        // Kendini gizlemek isteyene kendi üzerini göstermiyoruz.
        if (kendisi && !Modules.KOZMETIKLER.kendiPelerinim.deger) return;

        for (Yuva yuva : Yuva.values()) {
            // Pelerin burada çizilmez.
            if (yuva == Yuva.PELERIN) continue;
            String id = kendisi ? Secimler.kendi(yuva) : Secimler.baskasi(oyuncu.method_5667(), yuva);
            Parca parca = Parcalar.bul(id);
            // An unknown id, or a part registered for a different slot than the one being looped,
            // is skipped, so an id stored under the wrong Yuva never draws.
            if (parca == null || parca.yuva != yuva) continue;
            try {
                parca.ciz(matrisler, tuketiciler, isik, oyuncu,
                        method_17165(), uzuvAcisi, uzuvMesafesi, yas);
            } catch (RuntimeException hata) {
                // Bir parçanın çökmesi oyuncunun modelini ya da diğerlerini bozmasın.
                System.err.println("[GarteTor] Kozmetik cizilemedi (" + parca.id + "): " + hata);
            }
        }
    }
}
