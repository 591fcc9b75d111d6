// Stand-in for Cloth Config's AutoConfig: the config screen's entry annotations, which nothing
// here draws.
package me.shedaniel.autoconfig.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ConfigEntry {
    public static class Gui {
        /**
         * Has no startExpanded element, unlike Cloth Config's CollapsibleObject.
         */
        @Retention(RetentionPolicy.RUNTIME)
        public @interface CollapsibleObject {
        }

        @Retention(RetentionPolicy.RUNTIME)
        public @interface RequiresRestart {
        }
    }
}
