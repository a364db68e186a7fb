// Stand-in for Minecraft's item models.
package net.minecraft.client.renderer.item;

public interface ItemModel {
}
