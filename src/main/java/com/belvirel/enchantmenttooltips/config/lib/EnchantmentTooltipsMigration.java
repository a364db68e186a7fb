/*
 * Describes how settings from the older options file carry over into the library-managed config:
 * it binds a migration to the live config object and maps each old snake_case key to the matching
 * LibraryConfig field.
 */
package com.belvirel.enchantmenttooltips.config.lib;

import com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.AbstractConfigMigrationBuilder;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.ConfigMigration;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.migration.EnumSpecification;

public class EnchantmentTooltipsMigration extends AbstractConfigMigrationBuilder<LibraryConfig>{
    @Override
    protected ConfigMigration<LibraryConfig> build() {
        // The cast only succeeds when CONFIG came from the library service, and that service is
        // the only caller of migrate.
        ConfigMigration<LibraryConfig> configMigration = new ConfigMigration<>(
            (LibraryConfig)EnchantmentTooltipsClient.CONFIG,
            "enchantment-tooltips/options.json",
            "enchantment-tooltips/enchantment-tooltips.json",
            "enchantment-tooltips/.migration.json"
        );

        // The target names must match LibraryConfig field names exactly, so renaming a field there
        // changes what this migration writes to.
        configMigration
            .migrateBoolean("hud_enabled", "hudEnabled")
            .migrateBoolean("always_shown", "alwaysShown")
            .migrateBoolean("render_enchanted_book", "renderEnchantedBook")
            .migrateEnum("hud_location", "hudLocation", this.hudLocationSpecification());

        return configMigration;
    }
    
    @SuppressWarnings("unchecked")
    private EnumSpecification hudLocationSpecification() {
        // Lists all four Location constants so the library can map old hud_location values onto
        // them.
        EnumSpecification specification = new EnumSpecification(LibraryConfig.Location.class);
        specification.add(LibraryConfig.Location.TopLeft);
        specification.add(LibraryConfig.Location.TopRight);
        specification.add(LibraryConfig.Location.BottomLeft);
        specification.add(LibraryConfig.Location.BottomRight);
        return specification;
    }
}
