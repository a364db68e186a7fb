/*
 * Registers the mod's key mappings under one shared category and polls them at the start of every
 * client tick. The HUD toggle key, default O, is registered when the class initializes. The config
 * menu key, default I, is registered only when the config library mod is loaded, and stays null
 * otherwise. listener must be called once to hook the tick callback, and each press it sees goes
 * to the shared Service.
 */
package com.belvirel.enchantmenttooltips.keybind;

import com.belvirel.enchantmenttooltips.config.Service;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;
import org.lwjgl.glfw.GLFW;

public class ModKeybinds
{
	private static @Nullable KeyMapping openConfigMenu;
	private static final KeyMapping.Category category = new KeyMapping.Category(
			Identifier.fromNamespaceAndPath("enchantment-tooltips", "mod"));
	private static final KeyMapping enableDisableHud = KeyMappingHelper.registerKeyMapping(new KeyMapping(
			"key.enchantment-tooltips.enableHud", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_O, category));

	static {
		// The config menu key only exists when the config library is present
		if (FabricLoader.getInstance().isModLoaded("shadowhunter22s-config-library")) {
			openConfigMenu = KeyMappingHelper.registerKeyMapping(
					new KeyMapping("key.enchantment-tooltips.openMenu", InputConstants.Type.KEYSYM, GLFW.GLFW_KEY_I, category));
		}
	}

	public static void listener()
	{
		ClientTickEvents.START_CLIENT_TICK.register(client ->
		{
			// The null check covers the case where the config library is absent and the key was
			// never registered.
			if (openConfigMenu != null && openConfigMenu.consumeClick()) {
				// The current screen is passed along, and a null result leaves the open screen
				// unchanged.
				Screen screen = Service.getService().getConfigScreen(client.gui.screen());
				if (screen != null) { client.gui.setScreen(screen); }
			}
			if (enableDisableHud.consumeClick()) {
				Service.getService().keybindEnableDisableHud();
			}

		});
	}
}
