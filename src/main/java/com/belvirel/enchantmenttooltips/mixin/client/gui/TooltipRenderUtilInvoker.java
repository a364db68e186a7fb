/*
 * Exposes TooltipRenderUtil's tooltip background and frame sprite lookups as static methods
 * through Mixin invokers.
 */
package com.belvirel.enchantmenttooltips.mixin.client.gui;

import net.minecraft.client.gui.screens.inventory.tooltip.TooltipRenderUtil;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(TooltipRenderUtil.class)
public interface TooltipRenderUtilInvoker
{
	@Invoker("getBackgroundSprite")
	static Identifier invokeGetBackgroundSprite(@Nullable Identifier texture)
	{
		// Mixin replaces this body when the invoker is applied, so the error is reached only if
		// the mixin was not applied.
		throw new AssertionError();
	}

	@Invoker("getFrameSprite")
	static Identifier invokeGetFrameSprite(@Nullable Identifier texture)
	{
		throw new AssertionError();
	}
}
