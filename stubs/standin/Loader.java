// Stand-in for Fabric Loader itself: the installed mod ids, the game folder, and each mod found
// by its fabric.mod.json on the classpath.
package standin;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;

public class Loader implements FabricLoader {
    public static final Loader INSTANCE = new Loader();

    /** Ids of the other mods that count as installed. */
    public final Set<String> installed = new HashSet<>();
    public Path gameDir = Path.of("run");
    /** Each fabric.mod.json on the classpath, by the folder that holds it. */
    public final Map<Path, JsonObject> found = new HashMap<>();

    private Loader() {
        try {
            Enumeration<URL> urls = Loader.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                try (InputStream in = url.openStream()) {
                    found.put(Path.of(url.toURI()).getParent(), Jankson.builder().build().load(in));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read fabric.mod.json", e);
        }
    }

    @Override
    public boolean isModLoaded(String id) {
        // Ids merely listed in installed count as loaded here; Fabric Loader counts only mods it
        // actually loaded.
        return installed.contains(id) || getModContainer(id).isPresent();
    }

    @Override
    public Optional<ModContainer> getModContainer(String id) {
        return found.entrySet().stream()
                .filter(mod -> id.equals(mod.getValue().get(String.class, "id")))
                .findFirst()
                .map(mod -> file -> Optional.of(mod.getKey().resolve(file)).filter(Files::exists));
    }

    @Override
    public Path getConfigDir() {
        return gameDir.resolve("config");
    }
}
