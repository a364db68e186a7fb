// Stand-in for Minecraft's cuboid item model: its quads.
package net.minecraft.client.renderer.item;

import net.minecraft.client.resources.model.geometry.QuadCollection;

public class CuboidItemModelWrapper implements ItemModel {
    private final QuadCollection quads;

    public CuboidItemModelWrapper(QuadCollection quads) {
        this.quads = quads;
    }
}
