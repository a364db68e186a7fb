/*
 * Exposes the mod's config screen to Mod Menu by delegating to the selected Service, which returns
 * null when the config library is absent.
 */
package com.belvirel.enchantmenttooltips.compat;

import com.belvirel.enchantmenttooltips.config.Service;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.minecraft.client.gui.screens.Screen;

public class ModMenuCompat implements ModMenuApi{
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return (Screen currentScreen) -> Service.getService().getConfigScreen(currentScreen);
    }
}
