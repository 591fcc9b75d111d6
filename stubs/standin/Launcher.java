// The start, doing the loader's part and no more: the arguments are the installed mod ids, the
// game folder is run/. Calls each main entrypoint that a fabric.mod.json names, then prints the
// registered packs.
package standin;

import blue.endless.jankson.JsonArray;
import blue.endless.jankson.JsonElement;
import blue.endless.jankson.JsonObject;
import blue.endless.jankson.JsonPrimitive;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.resource.ResourceManagerHelper;

public class Launcher {
    public static void main(String[] args) throws Exception {
        Loader.INSTANCE.installed.addAll(List.of(args));
        for (JsonObject mod : Loader.INSTANCE.found.values()) {
            for (JsonElement entrypoint : mod.recursiveGet(JsonArray.class, "entrypoints.main")) {
                // Takes each entry as a plain class name; Fabric Loader also accepts objects with
                // an adapter.
                Class<?> type = Class.forName(((JsonPrimitive) entrypoint).asString());
                ((ModInitializer) type.getDeclaredConstructor().newInstance()).onInitialize();
            }
        }
        ResourceManagerHelper.REGISTERED.forEach(System.out::println);
    }
}
