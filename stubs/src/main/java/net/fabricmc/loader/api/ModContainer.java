package net.fabricmc.loader.api;

/** Stand-in (vekil) for Fabric Loader's {@code ModContainer}. */
public interface ModContainer {
    ModMetadata getMetadata();
}
