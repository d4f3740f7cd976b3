/* Stand-in (vekil) for Fabric API's {@code KeyBindingHelper}: modların kaydettiği tuş atamaları. */
package net.fabricmc.fabric.api.client.keybinding.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_304;

public final class KeyBindingHelper {
    public static final List<class_304> KAYITLI = new ArrayList<>();

    private KeyBindingHelper() {
    }

    public static class_304 registerKeyBinding(class_304 atama) {
        KAYITLI.add(atama);
        return atama;
    }
}
