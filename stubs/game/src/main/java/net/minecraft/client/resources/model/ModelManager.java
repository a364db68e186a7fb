// Stand-in for Minecraft's loaded models: the enchanted book's flat item model, front and back.
package net.minecraft.client.resources.model;

import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.item.CuboidItemModelWrapper;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.resources.model.geometry.BakedQuad;
import net.minecraft.client.resources.model.geometry.QuadCollection;
import net.minecraft.resources.Identifier;

public class ModelManager {
    private final Map<Identifier, ItemModel> itemModels = Map.of(
            Identifier.withDefaultNamespace("enchanted_book"),
            new CuboidItemModelWrapper(new QuadCollection(List.of(new BakedQuad("north"), new BakedQuad("south")))));

    /**
     * An unknown id gives null here, unlike the game, which falls back to its missing-item model.
     */
    public ItemModel getItemModel(Identifier id) {
        return itemModels.get(id);
    }
}
