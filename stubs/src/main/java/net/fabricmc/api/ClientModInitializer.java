package net.fabricmc.api;

/** Stand-in (vekil) for Fabric Loader's {@code ClientModInitializer}: fabric.mod.json'daki "client" giriş noktası. */
public interface ClientModInitializer {
    void onInitializeClient();
}
