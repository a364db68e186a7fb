/*
 * Exposes a cuboid item model's private quad collection, so the book renderer can feed those quads
 * into its own geometry submissions.
 */
package com.belvirel.enchantmenttooltips.mixin.client.item.model;

import net.minecraft.client.renderer.item.CuboidItemModelWrapper;
import net.minecraft.client.resources.model.geometry.QuadCollection;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(CuboidItemModelWrapper.class)
public interface CuboidItemModelWrapperAccessor
{
	@Accessor("quads")
	QuadCollection getQuads();
}
