// Stand-in for Cloth Config's AutoConfig: marks a config class.
package me.shedaniel.autoconfig;

/**
 * Empty here; Cloth Config's ConfigData also has a default validatePostLoad hook.
 */
public interface ConfigData {
}
