// Stand-in for Cloth Config's AutoConfig: registers config classes, loading each through its
// serializer, and serves their holders.
package me.shedaniel.autoconfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.ConfigSerializer;

public class AutoConfig {
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> ConfigHolder<T> register(Class<T> configClass, ConfigSerializer.Factory<T> factory) {
        T config;
        try {
            config = factory.create(configClass.getAnnotation(Config.class), configClass).deserialize();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        ConfigHolder<T> holder = () -> config;
        // Registering a class again replaces its holder here; Cloth Config's AutoConfig throws on
        // a second registration.
        HOLDERS.put(configClass, holder);
        return holder;
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) {
        ConfigHolder<T> holder = (ConfigHolder<T>) HOLDERS.get(configClass);
        if (holder == null) {
            throw new IllegalStateException(configClass.getName() + " is not registered");
        }
        return holder;
    }
}
