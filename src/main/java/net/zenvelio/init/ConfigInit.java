/*
 * Registers the config with AutoConfig using the Jankson serializer and stores the resulting
 * instance in the static CONFIG, where the other classes read it.
 */
package net.zenvelio.init;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.JanksonConfigSerializer;

import net.zenvelio.config.ZenveLioConfig;

@SuppressWarnings("FieldCanBeLocal")
public class ConfigInit {

    public static ZenveLioConfig CONFIG = new ZenveLioConfig();

    public static void init() {
        AutoConfig.register(ZenveLioConfig.class, JanksonConfigSerializer::new);
        CONFIG = AutoConfig.getConfigHolder(ZenveLioConfig.class).getConfig();
    }
}
