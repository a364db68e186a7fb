// Stand-in for Minecraft's picture-in-picture render state.
package net.minecraft.client.renderer.state.gui.pip;

import net.minecraft.client.gui.navigation.ScreenRectangle;

public interface PictureInPictureRenderState {
    float scale();

    ScreenRectangle bounds();
}
