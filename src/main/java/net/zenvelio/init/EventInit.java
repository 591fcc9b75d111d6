/*
 * Decides at startup which of this mod's bundled compatibility resource packs to register. init
 * calls toggleCompat once per supported external mod, passing the mod id to check, the category's
 * enabled flag, that mod's own flag from ConfigInit.CONFIG and the pack name. toggleCompat
 * registers the pack only when all three conditions hold. init must run after ConfigInit.init;
 * before that call, CONFIG holds a plain constructed object rather than the instance AutoConfig
 * loaded from the file.
 */
package net.zenvelio.init;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import net.fabricmc.fabric.api.resource.ResourcePackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.zenvelio.ZenveLio;

public class EventInit {

    public static void init() {
        // Aether
        toggleCompat("aether", ConfigInit.CONFIG.aether.enabled, ConfigInit.CONFIG.aether.aetherLevelzCompat, "aether_compat");
        toggleCompat("aether_protect_your_moa", ConfigInit.CONFIG.aether.enabled, ConfigInit.CONFIG.aether.aetherprotectyourmoaLevelzCompat, "aether_protect_your_moa_compat");
        toggleCompat("aether_treasure_reforging", ConfigInit.CONFIG.aether.enabled, ConfigInit.CONFIG.aether.aethertreasurereforgingLevelzCompat, "aether_treasure_reforging_compat");

        // Let's Do...
        toggleCompat("alpinewhispers", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.alpinewhispersLevelzCompat, "lets_do_alpinewhispers_compat");
        toggleCompat("bakery", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.bakeryLevelzCompat, "lets_do_bakery_compat");
        toggleCompat("beachparty", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.beachpartyLevelzCompat, "lets_do_beachparty_compat");
        toggleCompat("bloomingnature", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.bloomingnatureLevelzCompat, "lets_do_bloomingnature_compat");
        toggleCompat("brewery", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.breweryLevelzCompat, "lets_do_brewery_compat");
        toggleCompat("camping", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.campingLevelzCompat, "lets_do_camping_compat");
        toggleCompat("candlelight", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.candlelightLevelzCompat, "lets_do_candlelight_compat");
        // The mod id, config field and pack name are spelled differently here ("farm_and_charm",
        // farmcharm, "farm_charm"). All three must be kept matching by hand when entries are
        // changed, because nothing links them.
        toggleCompat("farm_and_charm", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.farmcharmLevelzCompat, "lets_do_farm_charm_compat");
        toggleCompat("furniture", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.furnitureLevelzCompat, "lets_do_furniture_compat");
        toggleCompat("hearth_and_timber", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.hearthtimberLevelzCompat, "lets_do_hearth_timber_compat");
        toggleCompat("herbalbrews", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.herbalbrewsLevelzCompat, "lets_do_herbalbrews_compat");
        toggleCompat("lilis_lucky_lures", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.lilisluckyluresLevelzCompat, "lets_do_lilisluckylures_compat");
        toggleCompat("lilis_pottery", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.lilispotteryLevelzCompat, "lets_do_lilispottery_compat");
        toggleCompat("meadow", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.meadowLevelzCompat, "lets_do_meadow_compat");
        toggleCompat("vinery", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.vineryLevelzCompat, "lets_do_vinery_compat");
        toggleCompat("wildernature", ConfigInit.CONFIG.letsDo.enabled, ConfigInit.CONFIG.letsDo.wildernatureLevelzCompat, "lets_do_wildernature_compat");

        // RPG Series
        toggleCompat("archers", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.archersLevelzCompat, "rpg_series_archers_compat");
        // The mod id "armory_rpgs" gates a pack whose name uses just "armory", so the pack name
        // cannot be derived from the id.
        toggleCompat("armory_rpgs", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.armoryLevelzCompat, "rpg_series_armory_compat");
        toggleCompat("jewelry", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.jewelryLevelzCompat, "rpg_series_jewelry_compat");
        // A single mod id, "paladins", gates the combined paladins_priests pack. The same pattern
        // applies to "rogues" and the rogues_warriors pack below.
        toggleCompat("paladins", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.paladinsPriestsLevelzCompat, "rpg_series_paladins_priests_compat");
        toggleCompat("relics_rpgs", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.relicsLevelzCompat, "rpg_series_relics_compat");
        toggleCompat("rogues", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.roguesWarriorsLevelzCompat, "rpg_series_rogues_warriors_compat");
        toggleCompat("wizards", ConfigInit.CONFIG.rpgSeries.enabled, ConfigInit.CONFIG.rpgSeries.wizardsLevelzCompat, "rpg_series_wizards_compat");
    }

    /**
     * The loaded-mod check is repeated here even though the flags default to it. A flag saved as
     * true stays true in the file after its mod is removed. Example: wizards uninstalled, saved
     * wizardsLevelzCompat true: isModLoaded returns false, so no pack is registered.
     */
    public static void toggleCompat(String externalModId, boolean categoryEnabled, boolean configEntry, String resourcepackName) {
        // The && short-circuits, so when the mod is missing the config flags are not consulted.
        // Example: "bakery" loaded, letsDo.enabled true, bakeryLevelzCompat false: the condition
        // is false and the bakery pack is skipped.
        if (FabricLoader.getInstance().isModLoaded(externalModId) && categoryEnabled && configEntry) {
            // The pack id is MOD_ID:resourcepackName, for example
            // "zenvelio:rpg_series_wizards_compat". orElseThrow fails startup if this
            // mod's own container cannot be found. DEFAULT_ENABLED makes the pack active without
            // the player turning it on.
            ResourceManagerHelper.registerBuiltinResourcePack(class_2960.method_60655(ZenveLio.MOD_ID, resourcepackName), FabricLoader.getInstance().getModContainer(ZenveLio.MOD_ID).orElseThrow(), ResourcePackActivationType.DEFAULT_ENABLED);
        }
    }
}
