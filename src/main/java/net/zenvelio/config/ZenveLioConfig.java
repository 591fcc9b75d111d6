/*
 * Defines the saved settings as three collapsible categories. Each category has a master enabled
 * flag and one flag per supported external mod. Each per-mod flag defaults to whether FabricLoader
 * reports that mod as loaded. Each category constructor then sets enabled to the OR of its mod
 * flags, so a category starts switched on only when at least one of its mods is present. EventInit
 * requires both the category flag and the per-mod flag to be true before registering a pack. Every
 * entry requires a restart because pack registration happens once, during mod initialization.
 */
package net.zenvelio.config;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

import net.fabricmc.loader.api.FabricLoader;
import net.zenvelio.ZenveLio;

/**
 * Ties this config to the mod id, which AutoConfig uses to identify the config and name its saved
 * file.
 */
@Config(name = ZenveLio.MOD_ID)
public class ZenveLioConfig implements ConfigData {

    @ConfigEntry.Gui.CollapsibleObject
    public AetherCategory aether = new AetherCategory();
    @ConfigEntry.Gui.CollapsibleObject
    public LetsDoCategory letsDo = new LetsDoCategory();
    @ConfigEntry.Gui.CollapsibleObject
    public RPGSeriesCategory rpgSeries = new RPGSeriesCategory();

    /**
     * The fields stay non-final so AutoConfig can overwrite them with values read from the config
     * file.
     */
    @SuppressWarnings("CanBeFinal")
    public static class AetherCategory {
        @ConfigEntry.Gui.RequiresRestart
        public boolean enabled;
        /**
         * Like the other per-mod flags, this default is computed from the mods loaded at the
         * moment the object is built, so it matches the installed mods only when no saved value
         * replaces it.
         */
        @ConfigEntry.Gui.RequiresRestart
        public boolean aetherLevelzCompat = FabricLoader.getInstance().isModLoaded("aether");
        @ConfigEntry.Gui.RequiresRestart
        public boolean aetherprotectyourmoaLevelzCompat = FabricLoader.getInstance().isModLoaded("aether_protect_your_moa");
        @ConfigEntry.Gui.RequiresRestart
        public boolean aethertreasurereforgingLevelzCompat = FabricLoader.getInstance().isModLoaded("aether_treasure_reforging");


        public AetherCategory() {
            // Java runs the field initializers before this constructor body, so all three flags
            // are already computed here. Example: with only "aether" loaded, the flags are true,
            // false, false and enabled becomes true; with none of the three loaded, it is false.
            this.enabled = aetherLevelzCompat || aetherprotectyourmoaLevelzCompat || aethertreasurereforgingLevelzCompat;
        }
    }

    @SuppressWarnings("CanBeFinal")
    public static class LetsDoCategory {
        @ConfigEntry.Gui.RequiresRestart
        public boolean enabled;
        @ConfigEntry.Gui.RequiresRestart
        public boolean alpinewhispersLevelzCompat = FabricLoader.getInstance().isModLoaded("alpinewhispers");
        @ConfigEntry.Gui.RequiresRestart
        public boolean bakeryLevelzCompat = FabricLoader.getInstance().isModLoaded("bakery");
        @ConfigEntry.Gui.RequiresRestart
        public boolean beachpartyLevelzCompat = FabricLoader.getInstance().isModLoaded("beachparty");
        @ConfigEntry.Gui.RequiresRestart
        public boolean bloomingnatureLevelzCompat = FabricLoader.getInstance().isModLoaded("bloomingnature");
        @ConfigEntry.Gui.RequiresRestart
        public boolean breweryLevelzCompat = FabricLoader.getInstance().isModLoaded("brewery");
        @ConfigEntry.Gui.RequiresRestart
        public boolean campingLevelzCompat = FabricLoader.getInstance().isModLoaded("camping");
        @ConfigEntry.Gui.RequiresRestart
        public boolean candlelightLevelzCompat = FabricLoader.getInstance().isModLoaded("candlelight");
        @ConfigEntry.Gui.RequiresRestart
        public boolean farmcharmLevelzCompat = FabricLoader.getInstance().isModLoaded("farm_and_charm");
        @ConfigEntry.Gui.RequiresRestart
        public boolean furnitureLevelzCompat = FabricLoader.getInstance().isModLoaded("furniture");
        @ConfigEntry.Gui.RequiresRestart
        public boolean hearthtimberLevelzCompat = FabricLoader.getInstance().isModLoaded("hearth_and_timber");
        @ConfigEntry.Gui.RequiresRestart
        public boolean herbalbrewsLevelzCompat = FabricLoader.getInstance().isModLoaded("herbalbrews");
        @ConfigEntry.Gui.RequiresRestart
        public boolean lilisluckyluresLevelzCompat = FabricLoader.getInstance().isModLoaded("lilis_lucky_lures");
        @ConfigEntry.Gui.RequiresRestart
        public boolean lilispotteryLevelzCompat = FabricLoader.getInstance().isModLoaded("lilis_pottery");
        @ConfigEntry.Gui.RequiresRestart
        public boolean meadowLevelzCompat = FabricLoader.getInstance().isModLoaded("meadow");
        @ConfigEntry.Gui.RequiresRestart
        public boolean vineryLevelzCompat = FabricLoader.getInstance().isModLoaded("vinery");
        @ConfigEntry.Gui.RequiresRestart
        public boolean wildernatureLevelzCompat = FabricLoader.getInstance().isModLoaded("wildernature");


        public LetsDoCategory() {
            // Same rule over all sixteen flags: a single loaded mod, such as "bakery", is enough
            // to turn the category on.
            this.enabled = alpinewhispersLevelzCompat || bakeryLevelzCompat || beachpartyLevelzCompat || bloomingnatureLevelzCompat || breweryLevelzCompat || campingLevelzCompat || candlelightLevelzCompat || farmcharmLevelzCompat || furnitureLevelzCompat || hearthtimberLevelzCompat || herbalbrewsLevelzCompat || lilisluckyluresLevelzCompat || lilispotteryLevelzCompat || meadowLevelzCompat || vineryLevelzCompat || wildernatureLevelzCompat;
        }
    }

    @SuppressWarnings("CanBeFinal")
    public static class RPGSeriesCategory {
        /**
         * The constructor body runs after this initializer and assigns enabled again, so the
         * resulting default is the OR of the seven flags. Example: with none of the seven mods
         * loaded, enabled ends up false.
         */
        @ConfigEntry.Gui.RequiresRestart
        public boolean enabled = true;
        @ConfigEntry.Gui.RequiresRestart
        public boolean archersLevelzCompat = FabricLoader.getInstance().isModLoaded("archers");
        @ConfigEntry.Gui.RequiresRestart
        public boolean armoryLevelzCompat = FabricLoader.getInstance().isModLoaded("armory_rpgs");
        @ConfigEntry.Gui.RequiresRestart
        public boolean jewelryLevelzCompat = FabricLoader.getInstance().isModLoaded("jewelry");
        @ConfigEntry.Gui.RequiresRestart
        public boolean paladinsPriestsLevelzCompat = FabricLoader.getInstance().isModLoaded("paladins");
        @ConfigEntry.Gui.RequiresRestart
        public boolean relicsLevelzCompat = FabricLoader.getInstance().isModLoaded("relics_rpgs");
        @ConfigEntry.Gui.RequiresRestart
        public boolean roguesWarriorsLevelzCompat = FabricLoader.getInstance().isModLoaded("rogues");
        @ConfigEntry.Gui.RequiresRestart
        public boolean wizardsLevelzCompat = FabricLoader.getInstance().isModLoaded("wizards");

        public RPGSeriesCategory() {
            this.enabled = archersLevelzCompat || armoryLevelzCompat || jewelryLevelzCompat || paladinsPriestsLevelzCompat || relicsLevelzCompat || roguesWarriorsLevelzCompat || wizardsLevelzCompat;
        }
    }
}
