package com.belvirel.enchantmenttooltips.config;

import com.belvirel.enchantmenttooltips.config.defaults.DefaultService;
import com.belvirel.enchantmenttooltips.config.lib.ShadowHunter22sConfigLibraryService;

import java.util.function.Supplier;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.screens.Screen;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common access point for Fabric Config Libraries.  Checks the current
 * Fabric Config Library registrations to load the accompanying service,
 * otherwise it loads the DefaultService.
 */
public interface Service {
    Logger LOGGER = LoggerFactory.getLogger("enchantment-tooltips/Service");

    /**
     * Builds a new service on every call, so implementations hold no state of their own. The mod
     * id check chooses the library service only when that library is loaded.
     */
    static Service getService() {
        Supplier<? extends Service> service = DefaultService::new;
        if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
            service = ShadowHunter22sConfigLibraryService::new;
        }

        return service.get();
    }

    EnchantmentTooltipsConfig registerConfig();
    void configMigration();
    @Nullable
    Screen getConfigScreen(Screen currentScreen);
    void keybindEnableDisableHud();
}
