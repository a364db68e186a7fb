// Stand-in for ShadowHunter22's Config Library: a config class's folder and file under the config directory.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Config {
    String name();

    String file();
}
