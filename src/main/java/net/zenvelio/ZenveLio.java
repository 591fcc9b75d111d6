/*
 * Mod entry point that loads the config first, because EventInit.init reads ConfigInit.CONFIG to
 * decide which compat packs to register.
 */
package net.zenvelio;

import net.fabricmc.api.ModInitializer;
import net.zenvelio.init.ConfigInit;
import net.zenvelio.init.EventInit;

public class ZenveLio implements ModInitializer {

    public static final String MOD_ID = "zenvelio";

    @Override
    public void onInitialize() {
        ConfigInit.init();
        EventInit.init();
    }

}
