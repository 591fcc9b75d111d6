// Stand-in for Cloth Config's AutoConfig: loads a config class's values.
package me.shedaniel.autoconfig.serializer;

import java.io.IOException;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

/**
 * Lacks Cloth Config's serialize and createDefault, and throws IOException, not
 * SerializationException.
 */
public interface ConfigSerializer<T extends ConfigData> {
    /** The saved values, or the class's defaults, which are then saved. */
    T deserialize() throws IOException;

    @FunctionalInterface
    interface Factory<T extends ConfigData> {
        ConfigSerializer<T> create(Config definition, Class<T> configClass);
    }
}
