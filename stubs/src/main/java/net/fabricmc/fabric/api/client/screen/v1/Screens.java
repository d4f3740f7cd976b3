/* Stand-in (vekil) for Fabric API's {@code Screens}: ekranın kendi düğme listesi. */
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.List;

import net.minecraft.class_339;
import net.minecraft.class_437;

public final class Screens {
    private Screens() {
    }

    public static List<class_339> getButtons(class_437 ekran) {
        return ekran.dugmeler();
    }
}
