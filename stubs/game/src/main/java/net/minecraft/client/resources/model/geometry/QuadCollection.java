// Stand-in for Minecraft's quads of a model.
package net.minecraft.client.resources.model.geometry;

import java.util.List;

public record QuadCollection(List<BakedQuad> quads) {
    public List<BakedQuad> getAll() {
        return quads;
    }
}
