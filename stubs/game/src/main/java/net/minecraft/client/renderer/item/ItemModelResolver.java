// Stand-in for Minecraft's item model resolver.
package net.minecraft.client.renderer.item;

import net.minecraft.client.resources.model.ModelManager;

/**
 * Holds the model manager but, unlike the game's resolver, has no methods for resolving a stack's
 * model.
 */
public class ItemModelResolver {
    private final ModelManager modelManager;

    public ItemModelResolver(ModelManager modelManager) {
        this.modelManager = modelManager;
    }
}
