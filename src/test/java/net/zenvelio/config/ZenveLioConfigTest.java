/*
 * Checks how the saved config/zenvelio.json5 decides pack registration across restarts. Each test
 * starts once so that the file is written, edits it as a player would, and starts again in the
 * same folder, so that the second start reads the edited file rather than the defaults.
 */
package net.zenvelio.config;

import static net.zenvelio.ZenveLioTest.start;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import blue.endless.jankson.Jankson;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;
import net.zenvelio.init.ConfigInit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ZenveLioConfigTest {

    private static JsonObject saved(Path dir) throws Exception {
        // Reads the file that the stub serializer writes under <game dir>/config, parsed again as
        // Jankson JSON5.
        return Jankson.builder().build().load(dir.resolve("config/zenvelio.json5").toFile());
    }

    /** Sets one saved value to false, as a player editing the file would. */
    private static void turnOff(Path dir, String category, String entry) throws Exception {
        JsonObject config = saved(dir);
        // Jankson's getObject gives null for a category that is missing, so callers must name one
        // that the first start saved.
        config.getObject(category).put(entry, JsonPrimitive.FALSE);
        // Written back with comments and line breaks, so the next start's deserialize loads the
        // edited file.
        Files.writeString(dir.resolve("config/zenvelio.json5"), config.toJson(true, true));
    }

    @Test
    void categoryOffSkipsAllItsPacks(@TempDir Path dir) throws Exception {
        // This first start only writes the defaults; its result is not checked.
        start(dir, "aether", "aether_protect_your_moa", "wizards");
        turnOff(dir, "aether", "enabled");
        // With aether.enabled off, both aether packs are dropped, while the wizards pack, from
        // another category, still registers.
        assertEquals(List.of("zenvelio:rpg_series_wizards_compat DEFAULT_ENABLED"),
                start(dir, "aether", "aether_protect_your_moa", "wizards"));
    }

    @Test
    void entryOffSkipsItsPackOnly(@TempDir Path dir) throws Exception {
        start(dir, "aether", "aether_protect_your_moa");
        turnOff(dir, "aether", "aetherLevelzCompat");
        // Only the moa pack remains, so aetherLevelzCompat governs the aether_compat pack alone.
        assertEquals(List.of("zenvelio:aether_protect_your_moa_compat DEFAULT_ENABLED"),
                start(dir, "aether", "aether_protect_your_moa"));
    }

    @Test
    void savedEntryForRemovedModRegistersNothing(@TempDir Path dir) {
        start(dir, "aether");
        // Nothing registers once the mod is gone, even though the saved entry, loaded from the
        // file, is still true.
        assertEquals(List.of(), start(dir));
        assertTrue(ConfigInit.CONFIG.aether.aetherLevelzCompat);
    }

    @Test
    void firstStartSavesDefaultsFromInstalledMods(@TempDir Path dir) throws Exception {
        start(dir, "aether");
        JsonObject config = saved(dir);
        // Defaults follow the mods installed at the first start: aether was, so its category and
        // entry are true, while the moa entry and the other categories, whose mods were absent,
        // are saved as false. Each fallback passed to getBoolean is the opposite of the expected
        // value, so a missing key fails the test.
        assertTrue(config.getObject("aether").getBoolean("enabled", false));
        assertTrue(config.getObject("aether").getBoolean("aetherLevelzCompat", false));
        assertFalse(config.getObject("aether").getBoolean("aetherprotectyourmoaLevelzCompat", true));
        assertFalse(config.getObject("letsDo").getBoolean("enabled", true));
        assertFalse(config.getObject("rpgSeries").getBoolean("enabled", true));
    }
}
