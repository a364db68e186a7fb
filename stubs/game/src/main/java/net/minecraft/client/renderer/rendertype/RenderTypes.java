// Stand-in for Minecraft's render types.
package net.minecraft.client.renderer.rendertype;

public final class RenderTypes {
    public static String glintTranslucent() {
        return "glint_translucent";
    }
}
