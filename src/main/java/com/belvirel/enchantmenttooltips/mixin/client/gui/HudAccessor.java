/*
 * Exposes the HUD's private toolHighlightTimer field as a read-only getter through a Mixin
 * accessor.
 */
package com.belvirel.enchantmenttooltips.mixin.client.gui;

import net.minecraft.client.gui.Hud;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Hud.class)
public interface HudAccessor
{
	@Accessor("toolHighlightTimer")
	int getToolHighlightTimer();
}
