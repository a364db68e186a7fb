/*
 * Draws the vanilla enchanted book item model into an offscreen picture-in-picture texture
 * described by an EnchantmentBookRenderState. renderToTexture fetches the baked enchanted_book
 * model through the two accessor mixins. When that model is a cuboid model, it submits the model's
 * quads twice, once with the translucent item sheet and once with the translucent glint render
 * type, both tinted with the state's color. The pose is pushed before the transforms and popped
 * after, so they stay local to one book.
 */
package com.belvirel.enchantmenttooltips.renderer;

import com.belvirel.enchantmenttooltips.mixin.client.item.ItemModelResolverAccessor;
import com.belvirel.enchantmenttooltips.mixin.client.item.model.CuboidItemModelWrapperAccessor;
import com.mojang.blaze3d.platform.Lighting;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.QuadInstance;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.CuboidItemModelWrapper;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.resources.Identifier;

public class EnchantmentBookRenderer extends PictureInPictureRenderer<EnchantmentBookRenderState>
{
	private static final Identifier ENCHANTED_BOOK_MODEL = Identifier.withDefaultNamespace("enchanted_book");
	private final Minecraft client = Minecraft.getInstance();

	@Override
	public Class<EnchantmentBookRenderState> getRenderStateClass()
	{
		return EnchantmentBookRenderState.class;
	}

	@Override
	protected void renderToTexture(EnchantmentBookRenderState state, PoseStack stack, SubmitNodeCollector submitNodeCollector)
	{
		stack.pushPose();
		// Scaling Y and Z by -1 together mirrors the model vertically while keeping the
		// transform's handedness, since two flips equal a rotation.
		stack.scale(1,-1,-1);
		// Shifts the model half a unit to the left after the flip.
		stack.translate(-.5f,0,0);
		Minecraft.getInstance().gameRenderer.lighting().setupFor(Lighting.Entry.ITEMS_FLAT);

		QuadInstance instance = new QuadInstance();
		// The color carries the alpha set by Draw, so fading the tooltip also fades the book and
		// its glint.
		instance.setColor(state.color());

		ItemModel itemModel = ((ItemModelResolverAccessor) client.getItemModelResolver()).getModelManager().getItemModel(ENCHANTED_BOOK_MODEL);
		// Any other model type submits nothing, which leaves the texture empty.
		if (itemModel instanceof CuboidItemModelWrapper model) {
			// Draw the book quads once normally and once with the enchantment glint
			List<BakedQuad> quads = ((CuboidItemModelWrapperAccessor) model).getQuads().getAll();
			submitNodeCollector.submitCustomGeometry(
					stack, Sheets.translucentItemSheet(), (pose, buffer) ->
					{
						for (BakedQuad quad : quads) { buffer.putBakedQuad(pose, quad, instance); }
					});
			submitNodeCollector.submitCustomGeometry(
					stack, RenderTypes.glintTranslucent(), (pose, buffer) ->
					{
						for (BakedQuad quad : quads) { buffer.putBakedQuad(pose, quad, instance); }
					});

		}
		stack.popPose();
	}

	@Override
	protected String getTextureLabel()
	{
		return "EnchantmentBookRenderer";
	}
}
