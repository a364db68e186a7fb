// Stand-in for Minecraft's baked quad: the face it covers.
package net.minecraft.client.resources.model.geometry;

public record BakedQuad(String face) {
}
