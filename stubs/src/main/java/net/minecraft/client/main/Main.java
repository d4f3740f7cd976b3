package net.minecraft.client.main;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;

/**
 * Stand-in (vekil) for Minecraft 1.21.1's main class, doing the host's part: istemciyi kurar,
 * fabric.mod.json'daki "client" giriş noktalarını çağırır, sonra çizicileri kurar.
 */
public final class Main {
    private Main() {
    }

    /** Bir kez çalışır; sonraki çağrılar aynı istemciyi verir. */
    public static synchronized class_310 baslat() {
        if (class_310.method_1551() != null) return class_310.method_1551();
        class_310 mc = new class_310(FabricLoader.getInstance().getGameDir());
        for (ClientModInitializer giris : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
            giris.onInitializeClient();
        }
        mc.method_1561().cizicileriKur();
        return mc;
    }

    public static void main(String[] args) {
        baslat();
    }
}
