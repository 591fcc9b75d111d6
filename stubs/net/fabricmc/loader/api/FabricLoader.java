// Stand-in for Fabric Loader's FabricLoader; standin.Loader does its work.
package net.fabricmc.loader.api;

import java.nio.file.Path;
import java.util.Optional;

import standin.Loader;

/**
 * Only three of Fabric Loader's many methods.
 */
public interface FabricLoader {
    static FabricLoader getInstance() {
        return Loader.INSTANCE;
    }

    boolean isModLoaded(String id);

    Optional<ModContainer> getModContainer(String id);

    Path getConfigDir();
}
