/* Stand-in (vekil) for Fabric Loader's {@code ClientModInitializer}: fabric.mod.json'daki "client" giriş noktası. */
package net.fabricmc.api;

public interface ClientModInitializer {
    void onInitializeClient();
}
