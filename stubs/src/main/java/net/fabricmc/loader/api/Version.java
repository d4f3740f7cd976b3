package net.fabricmc.loader.api;

/** Stand-in (vekil) for Fabric Loader's {@code Version}. */
public interface Version {
    String getFriendlyString();
}
