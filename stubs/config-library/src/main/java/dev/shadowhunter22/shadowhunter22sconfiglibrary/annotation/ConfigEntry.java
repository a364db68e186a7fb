// Stand-in for ShadowHunter22's Config Library: annotations of a config's entries.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface ConfigEntry {
    interface Gui {
        @interface Section {
        }
    }

    @Retention(RetentionPolicy.RUNTIME)
    @interface Float {
        float min();

        float max();
    }
}
