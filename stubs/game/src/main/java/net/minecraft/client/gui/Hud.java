// Stand-in for Minecraft's HUD: the tool-highlight timer that fades the held item's name.
package net.minecraft.client.gui;

import net.minecraft.world.item.ItemStack;

public class Hud {
    private int toolHighlightTimer;
    private ItemStack lastToolHighlight = ItemStack.EMPTY;

    public void tick(ItemStack held) {
        // Always 40 on change, even for an empty hand; Minecraft's gives 0 then and scales 40 by
        // notification time.
        toolHighlightTimer = held.equals(lastToolHighlight) ? Math.max(toolHighlightTimer - 1, 0) : 40;
        lastToolHighlight = held;
    }
}
