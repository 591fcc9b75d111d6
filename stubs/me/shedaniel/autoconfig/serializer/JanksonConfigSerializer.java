// Stand-in for Cloth Config's AutoConfig: keeps a config as <config dir>/<name>.json5, through
// Jankson.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.api.SyntaxError;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import net.fabricmc.loader.api.FabricLoader;

public class JanksonConfigSerializer<T extends ConfigData> implements ConfigSerializer<T> {
    private final Jankson jankson = Jankson.builder().build();
    private final Class<T> configClass;
    private final Path file;

    public JanksonConfigSerializer(Config definition, Class<T> configClass) {
        this.configClass = configClass;
        this.file = FabricLoader.getInstance().getConfigDir().resolve(definition.name() + ".json5");
    }

    @Override
    public T deserialize() throws IOException {
        if (Files.exists(file)) {
            try {
                // Fields missing from the file keep the class's defaults.
                return jankson.fromJson(jankson.load(file.toFile()), configClass);
            } catch (SyntaxError e) {
                throw new IOException(file + ": " + e.getCompleteMessage(), e);
            }
        }
        T config;
        try {
            config = configClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Files.createDirectories(file.getParent());
        // Defaults are written to disk here; Cloth Config's serializer only returns them when the
        // file is missing.
        Files.writeString(file, jankson.toJson(config).toJson(true, true));
        return config;
    }
}
