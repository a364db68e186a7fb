/*
 * Exposes the item model resolver's private model manager, which the book renderer uses to fetch a
 * baked item model by identifier.
 */
package com.belvirel.enchantmenttooltips.mixin.client.item;

import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.resources.model.ModelManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemModelResolver.class)
public interface ItemModelResolverAccessor
{
	@Accessor("modelManager")
	ModelManager getModelManager();
}
