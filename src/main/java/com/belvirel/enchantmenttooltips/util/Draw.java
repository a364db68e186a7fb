/*
 * Draws the enchanted book icon and the tooltip box behind it. drawTexture turns a 16 by 16 area
 * at GUI coordinates into scaled pixel corners and queues a book render state tinted white at the
 * given alpha. drawTooltip stretches the tooltip background and frame sprites around a content
 * rectangle, using an alpha taken from the fade value or full when always shown.
 */
package com.belvirel.enchantmenttooltips.util;

import com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient;
import com.belvirel.enchantmenttooltips.mixin.client.gui.TooltipRenderUtilInvoker;
import com.belvirel.enchantmenttooltips.renderer.EnchantmentBookRenderState;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.util.ARGB;

public class Draw
{
	public static void drawTexture(GuiGraphicsExtractor graphics, int x, int y, float scaledFactor, float alpha)
	{
		// Maps alpha from 0 to 1 onto 0 to 255 with an upper clamp, so 0.5 gives 127 after
		// truncation.
		int alphaNormalized = (int) (Math.min(alpha * 255f, 255f));
		int x2 = x + 16;
		int y2 = y + 16;

		// Each corner is scaled and rounded on its own, so x=10 with factor 1.5 gives 15 and 39.
		int scaledX1 = Math.round(x * scaledFactor);
		int scaledY1 = Math.round(y * scaledFactor);
		int scaledX2 = Math.round(x2 * scaledFactor);
		int scaledY2 = Math.round(y2 * scaledFactor);

		graphics.guiRenderState.addPicturesInPictureState(
				new EnchantmentBookRenderState(scaledX1, scaledY1, scaledX2, scaledY2, scaledFactor, graphics.scissorStack.peek(), getARGB(alphaNormalized)));
	}

	private static int getARGB(int alpha)
	{
		// Builds white RGB with the alpha in the top byte, so 128 gives 0x80FFFFFF.
		return alpha << 24 | 0xFF << 16 | 0xFF << 8 | 0xFF;
	}

	public static void drawTooltip(GuiGraphicsExtractor graphics, int x, int y, int width, int height, float heldItemTooltipFade)
	{
		// The box extends 3 plus 9 pixels past the content on each side, so a width of 100 becomes
		// 124.
		int textureX = (x - 3) - 9;
		int textureY = (y - 3) - 9;
		int textureWidth = width + 3 + 3 + 18;
		int textureHeight = height + 3 + 3 + 18;

		// Draw Tooltip
		int alpha;
		if (EnchantmentTooltipsClient.CONFIG.getAlwaysShown()) { alpha = 0xFF; }
		else { alpha = (int) (heldItemTooltipFade * 256.0f / 10f); }
		if (alpha > 255) { alpha = 255; }
		graphics.blitSprite(
				RenderPipelines.GUI_TEXTURED, TooltipRenderUtilInvoker.invokeGetBackgroundSprite(null), textureX, textureY,
				textureWidth, textureHeight, ARGB.color(alpha, 255, 255, 255));
		graphics.blitSprite(
				RenderPipelines.GUI_TEXTURED, TooltipRenderUtilInvoker.invokeGetFrameSprite(null), textureX, textureY, textureWidth,
				textureHeight, ARGB.color(alpha, 255, 255, 255));
	}
}
