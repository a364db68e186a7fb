// Stand-in for Minecraft's enchantment helper.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    /**
     * Returns the stack's single enchantment list, whereas the game reads stored enchantments for
     * enchanted books.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.enchantments();
    }
}
