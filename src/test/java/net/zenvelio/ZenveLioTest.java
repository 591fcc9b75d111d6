package net.zenvelio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.resource.ResourceManagerHelper;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import standin.Loader;

public class ZenveLioTest {

    /** One game start in dir with the given mods installed; returns the registered packs. */
    public static List<String> start(Path dir, String... mods) {
        // gameDir decides where the config file is read and written, so each test's temporary
        // folder gets its own config, and a second start in the same folder loads what the first
        // one saved.
        Loader.INSTANCE.gameDir = dir;
        // Clearing before adding makes installed hold exactly the given ids, not those of an
        // earlier start; with no ids, only mods found through a fabric.mod.json count as loaded.
        Loader.INSTANCE.installed.clear();
        Loader.INSTANCE.installed.addAll(List.of(mods));
        // REGISTERED is a static list that every registration appends to, so without this clear a
        // second start would also return the first start's packs.
        ResourceManagerHelper.REGISTERED.clear();
        new ZenveLio().onInitialize();
        // Copied because the next start clears the shared list in place.
        return List.copyOf(ResourceManagerHelper.REGISTERED);
    }

    @Test
    void registersPacksOfInstalledModsOnly(@TempDir Path dir) {
        // Compared as lists, so both the entries and their order count: the unknown id adds
        // nothing, and each entry reads namespace:path followed by the activation type.
        assertEquals(List.of("zenvelio:aether_compat DEFAULT_ENABLED", "zenvelio:rpg_series_wizards_compat DEFAULT_ENABLED"),
                start(dir, "aether", "wizards", "not_a_compat_mod"));
    }

    @Test
    void shipsEveryPackThatEventInitNames(@TempDir Path dir) {
        // Each id lines up with one pack below, 26 of each, though the names differ, e.g.
        // farm_and_charm gives lets_do_farm_charm_compat and paladins gives
        // rpg_series_paladins_priests_compat.
        String[] mods = {"aether", "aether_protect_your_moa", "aether_treasure_reforging", "alpinewhispers", "bakery",
                "beachparty", "bloomingnature", "brewery", "camping", "candlelight", "farm_and_charm", "furniture",
                "hearth_and_timber", "herbalbrews", "lilis_lucky_lures", "lilis_pottery", "meadow", "vinery",
                "wildernature", "archers", "armory_rpgs", "jewelry", "paladins", "relics_rpgs", "rogues", "wizards"};
        List<String> packs = Stream.of("aether_compat", "aether_protect_your_moa_compat", "aether_treasure_reforging_compat",
                "lets_do_alpinewhispers_compat", "lets_do_bakery_compat", "lets_do_beachparty_compat",
                "lets_do_bloomingnature_compat", "lets_do_brewery_compat", "lets_do_camping_compat",
                "lets_do_candlelight_compat", "lets_do_farm_charm_compat", "lets_do_furniture_compat",
                "lets_do_hearth_timber_compat", "lets_do_herbalbrews_compat", "lets_do_lilisluckylures_compat",
                "lets_do_lilispottery_compat", "lets_do_meadow_compat", "lets_do_vinery_compat",
                "lets_do_wildernature_compat", "rpg_series_archers_compat", "rpg_series_armory_compat",
                "rpg_series_jewelry_compat", "rpg_series_paladins_priests_compat", "rpg_series_relics_compat",
                "rpg_series_rogues_warriors_compat", "rpg_series_wizards_compat")
                .map(pack -> "zenvelio:" + pack + " DEFAULT_ENABLED").toList();
        // Passes only if every pack folder holds its pack.mcmeta, since the stub's
        // registerBuiltinResourcePack otherwise returns false and records nothing.
        assertEquals(packs, start(dir, mods));
    }
}
