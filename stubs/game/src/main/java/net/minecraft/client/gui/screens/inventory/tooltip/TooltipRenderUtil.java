// Stand-in for Minecraft's tooltip sprites.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.resources.Identifier;

public class TooltipRenderUtil {
    private static Identifier getBackgroundSprite(Identifier style) {
        return sprite(style, "background");
    }

    private static Identifier getFrameSprite(Identifier style) {
        return sprite(style, "frame");
    }

    private static Identifier sprite(Identifier style, String part) {
        return style == null
                ? Identifier.withDefaultNamespace("tooltip/" + part)
                : Identifier.fromNamespaceAndPath(style.namespace(), "tooltip/" + style.path() + "_" + part);
    }
}
