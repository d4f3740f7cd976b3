/* Stand-in (vekil) for Fabric Loader's {@code ModContainer}. */
package net.fabricmc.loader.api;

public interface ModContainer {
    ModMetadata getMetadata();
}
