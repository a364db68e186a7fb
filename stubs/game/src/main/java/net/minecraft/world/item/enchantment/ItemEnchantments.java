// Stand-in for Minecraft's enchantments of an item, with their levels.
package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.core.Holder;

public record ItemEnchantments(Object2IntMap<Holder<Enchantment>> levels) {
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
        return levels.object2IntEntrySet();
    }
}
