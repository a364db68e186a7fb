/*
 * Service used when the config library is loaded: it registers LibraryConfig with the library's
 * registry and routes migration, the settings screen and the HUD toggle through that registry.
 */
package com.belvirel.enchantmenttooltips.config.lib;

import com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient;
import com.belvirel.enchantmenttooltips.config.EnchantmentTooltipsConfig;
import com.belvirel.enchantmenttooltips.config.Service;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class ShadowHunter22sConfigLibraryService implements Service {
    @Override
    public EnchantmentTooltipsConfig registerConfig() {
        return ConfigRegistry.register(LibraryConfig.class).getConfig();
    }

    @Override
    public void configMigration() {
        new EnchantmentTooltipsMigration().migrate();
    }

    @SuppressWarnings("null")
    @Nullable
    @Override
    public Screen getConfigScreen(Screen currentScreen) {
        return ConfigRegistry.getConfigScreen(LibraryConfig.class, currentScreen).get();
    }

    @Override
    public void keybindEnableDisableHud() {
        // Writes the negation of the current value through the config manager by field name, so
        // the change goes through the library instead of changing the object directly.
        ConfigRegistry
                .getConfigManager(LibraryConfig.class)
                .updateValue("hudEnabled", !EnchantmentTooltipsClient.CONFIG.getHudEnabled());
    }

}
