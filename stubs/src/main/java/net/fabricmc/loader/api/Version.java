/* Stand-in (vekil) for Fabric Loader's {@code Version}. */
package net.fabricmc.loader.api;

public interface Version {
    String getFriendlyString();
}
