// Stand-in for Minecraft's enchantment: its name and maximum level; the curses are named "Curse of ...".
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;

public record Enchantment(String name, int maxLevel) {
    private static final String[] LEVELS = {"I", "II", "III", "IV", "V", "VI", "VII", "VIII", "IX", "X"};

    public static Component getFullname(Holder<Enchantment> enchantment, int level) {
        Enchantment value = enchantment.value();
        String text = value.name;
        if (level != 1 || value.maxLevel != 1) {
            text += " " + (level >= 1 && level <= LEVELS.length ? LEVELS[level - 1] : String.valueOf(level));
        }
        // Red is chosen by name prefix here; the game checks the curse tag.
        return new Component(text, new Style(value.name.startsWith("Curse of") ? TextColor.RED : TextColor.GRAY));
    }
}
