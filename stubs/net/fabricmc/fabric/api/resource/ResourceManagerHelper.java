// Stand-in for Fabric API's ResourceManagerHelper: records built-in packs instead of giving them
// to the game.
package net.fabricmc.fabric.api.resource;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.ModContainer;
import net.minecraft.class_2960;

public interface ResourceManagerHelper {
    /** Each registered pack as "<id> <activation type>", in order. */
    List<String> REGISTERED = new ArrayList<>();

    static boolean registerBuiltinResourcePack(class_2960 id, ModContainer container, ResourcePackActivationType type) {
        // Checks for pack.mcmeta; Fabric API only checks that the resourcepacks/<path> folder
        // exists.
        if (container.findPath("resourcepacks/" + id.path + "/pack.mcmeta").isEmpty()) {
            return false;
        }
        REGISTERED.add(id + " " + type);
        return true;
    }
}
