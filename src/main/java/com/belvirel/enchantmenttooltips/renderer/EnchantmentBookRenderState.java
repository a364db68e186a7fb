/*
 * Describes one enchanted book drawn picture-in-picture: its scaled screen corners, the GUI scale
 * factor, the scissor area and an ARGB tint.
 */
package com.belvirel.enchantmenttooltips.renderer;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;

public record EnchantmentBookRenderState(int x0, int y0, int x1, int y1, float scaledFactor,
                                         ScreenRectangle scissorArea,
                                         int color) implements PictureInPictureRenderState
{
	@Override
	public float scale()
	{
		// The 16-unit model is multiplied by the GUI scale factor, so a factor of 2.0 gives 32.
		return 16.0F * this.scaledFactor;
	}

	@Override
	public ScreenRectangle bounds()
	{
		// Only x0 and y0 are used, with a fixed 16 by 16 size; x1 and y1 are not used here.
		return new ScreenRectangle(this.x0, this.y0, 16, 16);
	}
}
