// Stand-in for ShadowHunter22's Config Library: a mod's migration of its old config.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

public abstract class AbstractConfigMigrationBuilder<T extends ConfigData> {
    protected abstract ConfigMigration<T> build();

    public void migrate() {
        build().migrate();
    }
}
