/*
 * Draws a small panel listing the enchantments on the player's main-hand item. Each frame,
 * extractRenderState captures the tool highlight timer through a HUD accessor and reads the item's
 * enchantments. If the HUD is enabled, it picks a HudLocation from the config, scales the pose and
 * draws a background. Each enchantment then gets a name line and an optional book icon, while the
 * location's row cursor advances. The timer drives the opacity of both unless alwaysShown is set.
 */
package com.belvirel.enchantmenttooltips.gui.hud;

import static com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient.CONFIG;
import static com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient.MOD_ID;

import com.belvirel.enchantmenttooltips.mixin.client.gui.HudAccessor;
import com.belvirel.enchantmenttooltips.util.Draw;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.joml.Matrix3x2fStack;

public class ToolEnchantmentHudRenderer implements HudElement {
    private final Minecraft client = Minecraft.getInstance();

    /**
     * Copied from the HUD every frame before drawing; it is passed to the background and used for
     * the name and book alphas.
     */
    private int heldItemTooltipFade = 0;

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        heldItemTooltipFade = ((HudAccessor)client.gui.hud).getToolHighlightTimer();

        var listOfEnchantments = getEnchantments(client.player.getMainHandItem());

        if (CONFIG.getHudEnabled()) {
            drawListOfEnchantments(graphics, listOfEnchantments);
        }
    }

    private void drawListOfEnchantments(GuiGraphicsExtractor context, Map<Holder<Enchantment>, Integer> listOfEnchantments) {

        // Top-left is the fallback, and each later matching check overrides the earlier ones, so
        // bottom-right would win if several flags were true; a fresh HudLocation is built each
        // frame, which resets the row cursor drawHud advances.
        HudLocation location = HudLocation.getTopLeft(context);

        if (CONFIG.getHudLocationTopLeft()) {
            location = HudLocation.getTopLeft(context);
        }
        if (CONFIG.getHudLocationBottomLeft()) {
            location = HudLocation.getBottomLeft(context);
        }
        if (CONFIG.getHudLocationTopRight()) {
            location = HudLocation.getTopRight(context);
        }
        if (CONFIG.getHudLocationBottomRight()) {
            location = HudLocation.getBottomRight(context);
        }
        drawHud(context, location, listOfEnchantments);
    }

    public void drawHud(GuiGraphicsExtractor graphics, HudLocation location, Map<Holder<Enchantment>, Integer> listOfEnchantments) {
        int elementsToBeRendered = listOfEnchantments.keySet().size();
        // An item with no enchantments draws nothing, not even the background.
        if (elementsToBeRendered == 0) {
            return;
        }
        int lengthOfLongestEnchantmentName = getLongestEnchantmentName(listOfEnchantments);
        Matrix3x2fStack matrices = graphics.pose();
        float scaledFactor = CONFIG.getHudScale();
        // All drawing below happens in scaled space, which is why HudLocation divides right and
        // bottom anchors by the scale; the pop at the end must pair with this push.
        matrices.pushMatrix();
        matrices.scale(scaledFactor, scaledFactor);

        Draw.drawTooltip(
                graphics,
                location.getBackgroundTooltipX(lengthOfLongestEnchantmentName),
                location.getBackgroundTooltipY(elementsToBeRendered),
                location.getBackgroundTooltipWidth(lengthOfLongestEnchantmentName),
                location.getBackgroundTooltipHeight(elementsToBeRendered),
                heldItemTooltipFade
        );

        for (var enchantment : listOfEnchantments.entrySet()) {
            drawEnchantmentName(
                    graphics,
                    location.getEnchantmentNameX(lengthOfLongestEnchantmentName),
                    location.getEnchantmentNameY(),
                    enchantment.getKey(),
                    enchantment.getValue()
            );

            drawEnchantmentBook(
                    graphics,
                    location.getEnchantmentBookX(),
                    location.getEnchantmentBookY(),
                    scaledFactor
            );

            // The cursor step is 16 times the scale in unscaled units, which HudLocation divides
            // back to 16 scaled units; bottom corners step upward so later rows stack above
            // earlier ones.
            if (location.getVerticalSide() == HudLocation.VerticalSide.Top) {
                location.updateY((int)(16*scaledFactor));
            } else {
                location.updateY((int)-(16*scaledFactor));
            }
        }

        matrices.popMatrix();
    }

    private void drawEnchantmentBook(GuiGraphicsExtractor graphics, int x, int y, float scaledFactor) {
        float alpha;
        if (CONFIG.getAlwaysShown()) {
            alpha = 1f;
        } else {
            // Example: timer 10 gives 10 × 0.255 × 0.45 ≈ 1.15; a timer of 0 gives 0, which skips
            // the draw.
            alpha = heldItemTooltipFade * 0.255f * 0.45f;
        }

        if (CONFIG.getRenderEnchantedBook() && alpha != 0.0f) {
            Draw.drawTexture(
                    graphics,
                    x,
                    y,
                    scaledFactor,
                    alpha
            );
        }
    }

    private void drawEnchantmentName(GuiGraphicsExtractor graphics, int x, int y, Holder<Enchantment> enchantment, int enchantmentLevel) {
        int alpha;
        if (CONFIG.getAlwaysShown()) {
            alpha = 255;
        } else {
            // Example: timer 5 gives 128, while 10 or more reaches 256 and is capped to 255 below.
            alpha = (int)(heldItemTooltipFade * 256.0F / 10.0F);
        }

        if (alpha > 255) {
            alpha = 255;
        }

        if (alpha > 0) {
            TextColor color = Enchantment.getFullname(enchantment, enchantmentLevel).getStyle().getColor();
            graphics.text(
                client.font,
                Enchantment.getFullname(enchantment, enchantmentLevel).getString(),
                x,
                y + 4,
                color == null ? TextColor.GRAY.getValue() : color.getValue() + (alpha << 24)
            );
        }
    }

    private int getLongestEnchantmentName(Map<Holder<Enchantment>, Integer> map) {
        // Widest full name in font pixels, level included; it feeds the name X and the background
        // X and width.
        int longestWidth = 0;
        for (var enchantment : map.entrySet()) {
            Component text = Enchantment.getFullname(enchantment.getKey(), enchantment.getValue());
            int width = client.font.width(text);
            if (width > longestWidth) {
                longestWidth = width;
            }
        }
        return longestWidth;
    }

    private Map<Holder<Enchantment>, Integer> getEnchantments(ItemStack itemStack) {
        Set<Object2IntMap.Entry<Holder<Enchantment>>> registryEntrySet = EnchantmentHelper.getEnchantmentsForCrafting(itemStack).entrySet();

        // Copying into a HashMap means rows appear in hash order rather than the order the item
        // lists them.
        Map<Holder<Enchantment>, Integer> map = new HashMap<>();
        for (Object2IntMap.Entry<Holder<Enchantment>> registryEntry : registryEntrySet) {
            map.put(registryEntry.getKey(), registryEntry.getIntValue());
        }
        return map;
    }

    @Override
    public Identifier id() {
        // The client class attaches the layer under this id.
        return Identifier.fromNamespaceAndPath(MOD_ID, "tool_enchantment_layer_before_chat");
    }
}
