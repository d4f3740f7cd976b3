package net.fabricmc.loader.api;

/** Stand-in (vekil) for Fabric Loader's {@code ModMetadata}. */
public interface ModMetadata {
    String getId();

    String getName();

    Version getVersion();
}
