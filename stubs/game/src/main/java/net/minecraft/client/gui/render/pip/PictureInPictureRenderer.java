// Stand-in for Minecraft's picture-in-picture renderers: draws a state into its own texture.
package net.minecraft.client.gui.render.pip;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;

public abstract class PictureInPictureRenderer<T extends PictureInPictureRenderState> {
    public abstract Class<T> getRenderStateClass();

    protected abstract void renderToTexture(T state, PoseStack stack, SubmitNodeCollector submitNodeCollector);

    protected abstract String getTextureLabel();

    public void prepare(PictureInPictureRenderState state, SubmitNodeCollector submitNodeCollector) {
        // No texture is made here, unlike Minecraft, which renders the state into its own texture.
        renderToTexture(getRenderStateClass().cast(state), new PoseStack(), submitNodeCollector);
    }
}
