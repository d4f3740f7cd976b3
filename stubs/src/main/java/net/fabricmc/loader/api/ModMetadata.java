/* Stand-in (vekil) for Fabric Loader's {@code ModMetadata}. */
package net.fabricmc.loader.api;

public interface ModMetadata {
    String getId();

    String getName();

    Version getVersion();
}
