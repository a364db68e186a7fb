/*
 * Client entry point that builds the shared config when the class loads, using whichever Service
 * is chosen. On startup it migrates old settings, hooks the enchantment HUD element and the
 * enchanted-book picture-in-picture renderer into Fabric's rendering registries, then starts the
 * keybind listener.
 */
package com.belvirel.enchantmenttooltips;

import com.belvirel.enchantmenttooltips.config.EnchantmentTooltipsConfig;
import com.belvirel.enchantmenttooltips.config.Service;
import com.belvirel.enchantmenttooltips.gui.hud.ToolEnchantmentHudRenderer;
import com.belvirel.enchantmenttooltips.keybind.ModKeybinds;
import com.belvirel.enchantmenttooltips.renderer.EnchantmentBookRenderer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.PictureInPictureRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantmentTooltipsClient implements ClientModInitializer {
    public static final String MOD_ID = "enchantment-tooltips";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Built when the class loads, so it already exists before onInitializeClient runs the
     * migration that reads it; the HUD, the services and the migration all read this one instance.
     */
    public static final EnchantmentTooltipsConfig CONFIG = Service.getService().registerConfig();
    @Override
    public void onInitializeClient() {
        Service.getService().configMigration();
        ToolEnchantmentHudRenderer hudRenderer = new ToolEnchantmentHudRenderer();
        // The layer goes just before the vanilla demo timer layer, keyed by the renderer's own id.
        HudElementRegistry.attachElementBefore(
                VanillaHudElements.DEMO_TIMER,
                hudRenderer.id(),
                hudRenderer
        );
        PictureInPictureRendererRegistry.register(context -> new EnchantmentBookRenderer());
        ModKeybinds.listener();
        LOGGER.info("Successfully loaded {} mod!", MOD_ID);
    }
}
