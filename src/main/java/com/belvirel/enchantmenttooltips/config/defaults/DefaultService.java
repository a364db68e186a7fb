/*
 * Service used without the config library: it hands out a DefaultConfig, logs instead of migrating
 * or opening a screen, and toggles the HUD directly on that object.
 */
package com.belvirel.enchantmenttooltips.config.defaults;

import com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient;
import com.belvirel.enchantmenttooltips.config.EnchantmentTooltipsConfig;
import com.belvirel.enchantmenttooltips.config.Service;

import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;

public class DefaultService implements Service {
    @Override
    public EnchantmentTooltipsConfig registerConfig() {
        return new DefaultConfig();
    }

    @Override
    public void configMigration() {
        Service.LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to migrate config.");
    }

    @Override
    public void keybindEnableDisableHud() {
        // The pattern check skips the toggle if CONFIG was built by a different service.
        if (EnchantmentTooltipsClient.CONFIG instanceof DefaultConfig c) {
            c.toggleIsEnabled();
        }
    }

    @Nullable
    @Override
    public Screen getConfigScreen(Screen currentScreen) {
        Service.LOGGER.debug("The mod 'ShadowHunter22's Config Library' is not loaded.  Unable to open config screen.");
        // This null is what ModMenuCompat's factory returns to Mod Menu.
        return null;
    }

}
