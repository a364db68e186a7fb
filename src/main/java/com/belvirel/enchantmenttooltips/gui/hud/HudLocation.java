/*
 * Computes screen coordinates for the HUD panel in one of four corners. A factory picks the
 * corner's anchor (x, y) and fixed offsets; the renderer then asks for background, name and book
 * positions, and advances transformedY after each row. Because the renderer scales the pose by the
 * HUD scale, right and bottom anchors are divided by that scale to land on the real screen edge,
 * while left and top coordinates are used as is. The mutable row cursor means each instance serves
 * one drawing pass.
 */
package com.belvirel.enchantmenttooltips.gui.hud;

import static com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient.CONFIG;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class HudLocation {
    private final VerticalSide verticalSide;
    private final HorizontalSide horizontalSide;
    private final int x;
    private final int y;
    /**
     * Row cursor: it starts at y and is moved by updateY, and only the name and book Y getters
     * read it, so the background stays put.
     */
    private int transformedY;

    private final int xOffset;
    private final int yOffset;

    private HudLocation(VerticalSide verticalSide, HorizontalSide horizontalSide, int x, int y, int xOffset, int yOffset) {
        this.verticalSide = verticalSide;
        this.horizontalSide = horizontalSide;
        this.x = x;
        this.y = y;
        this.transformedY = y;

        this.xOffset = xOffset;
        this.yOffset = yOffset;
    }

    public static HudLocation getTopLeft(GuiGraphicsExtractor context) {
        return new HudLocation(VerticalSide.Top, HorizontalSide.Left, 0, 0, 6, 6);
    }

    public static HudLocation getTopRight(GuiGraphicsExtractor context) {
        return new HudLocation(VerticalSide.Top, HorizontalSide.Right, context.guiWidth(), 0, -22, 6);
    }

    public static HudLocation getBottomLeft(GuiGraphicsExtractor context) {
        // The bottom-left anchor carries its 6-pixel inset in x itself with no x offset, unlike
        // top-left.
        return new HudLocation(VerticalSide.Bottom, HorizontalSide.Left, 6, context.guiHeight(), 0, -20);
    }

    public static HudLocation getBottomRight(GuiGraphicsExtractor context) {
        return new HudLocation(VerticalSide.Bottom, HorizontalSide.Right, context.guiWidth(), context.guiHeight(), -22, -20);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void updateY(int y) {
        this.transformedY += y;
    }

    public int getEnchantmentNameX(int lengthOfLongestEnchantmentName) {
        float scaledFactor = CONFIG.getHudScale();
        if (horizontalSide == HorizontalSide.Left) {
            return CONFIG.getRenderEnchantedBook() ?
                    x + xOffset + 22 :
                    x + xOffset;
        }
        // Example: guiWidth 320 at scale 0.5 gives 640 scaled units; with the book and a 40-wide
        // name, x is 640 - 22 - 40 - 5 = 573.
        return CONFIG.getRenderEnchantedBook() ?
                (int)(x / scaledFactor) + xOffset - lengthOfLongestEnchantmentName - 5 :
                (int)(x / scaledFactor) - lengthOfLongestEnchantmentName - 5;
    }

    public int getEnchantmentNameY() {
        float scaledFactor = CONFIG.getHudScale();
        // Example at scale 0.75, top-left: transformedY 0 gives 6, and after one row (cursor 12)
        // it gives 22, so rows sit 16 scaled units apart.
        return (int)(transformedY / scaledFactor + yOffset);
    }

    public int getEnchantmentBookX() {
        float scaledFactor = CONFIG.getHudScale();
        if (horizontalSide == HorizontalSide.Left) {
            return x + xOffset;
        }
        return (int)(x / scaledFactor + xOffset);
    }

    public int getEnchantmentBookY() {
        float scaledFactor = CONFIG.getHudScale();
        return (int)(transformedY / scaledFactor + yOffset);
    }

    public int getBackgroundTooltipX(int lengthOfLongestEnchantmentName) {
        float scaledFactor = CONFIG.getHudScale();
        if (horizontalSide == HorizontalSide.Left) {
            return x + xOffset;
        }
        return CONFIG.getRenderEnchantedBook() ?
                (int)(x / scaledFactor - lengthOfLongestEnchantmentName - 27) :
                (int)(x / scaledFactor - lengthOfLongestEnchantmentName) - 6;
    }

    public int getBackgroundTooltipY(int elementsToBeRendered) {
        float scaledFactor = CONFIG.getHudScale();
        if (verticalSide == VerticalSide.Top) {
            return (int)(y / scaledFactor) + yOffset;
        }
        // Bottom corners grow upward: with guiHeight 240, scale 0.75 and two rows, the panel top
        // is 320 - 32 - 3 = 285.
        return (int)(y / scaledFactor - elementsToBeRendered * 16 - 3);
    }

    public int getBackgroundTooltipWidth(int lengthOfLongestEnchantmentName) {
        if (horizontalSide == HorizontalSide.Left) {
            return CONFIG.getRenderEnchantedBook() ?
                    lengthOfLongestEnchantmentName + 22 :
                    lengthOfLongestEnchantmentName + 1;
        }
        // This reduces to the name length plus 22 with the book, or just the name length without
        // it.
        return x - (CONFIG.getRenderEnchantedBook() ?
                x + xOffset - lengthOfLongestEnchantmentName :
                x - lengthOfLongestEnchantmentName);
    }

    public int getBackgroundTooltipHeight(int elementsToBeRendered) {
        if (verticalSide == VerticalSide.Top) {
            // Top anchors have y 0, so this is 16 per row minus one.
            return y + elementsToBeRendered * 16 - 1;
        }
        return elementsToBeRendered * 16 - 2;
    }

    protected VerticalSide getVerticalSide() {
        return this.verticalSide;
    }

    protected enum VerticalSide {
        Top,
        Bottom
    }
    protected enum HorizontalSide {
        Left,
        Right
    }

}
