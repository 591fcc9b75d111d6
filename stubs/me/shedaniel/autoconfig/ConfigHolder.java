// Stand-in for Cloth Config's AutoConfig: holds a registered config's loaded values.
package me.shedaniel.autoconfig;

public interface ConfigHolder<T extends ConfigData> {
    /**
     * Only getConfig here; Cloth Config's holder can also save and reload.
     */
    T getConfig();
}
