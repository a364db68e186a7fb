// Stand-in for Minecraft's player: what the main hand holds.
package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;

public class LocalPlayer {
    public ItemStack mainHandItem = ItemStack.EMPTY;

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
