// Stand-in for Minecraft's client main: starts the client with the mods on the class path,
// then plays the player's actions, typed one a line, and prints what each changed.
package net.minecraft.client.main;

import com.terraformersmc.modmenu.api.ModMenuApi;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Unlike the game's entry point, this ignores its arguments and reads one command per line from
 * standard input, printing the screen title whenever a command changes the shown screen.
 */
public class Main {
    private static final Pattern ENCHANTMENT = Pattern.compile("([^,]+?) +(\\d+) +(\\d+)");

    public static void main(String[] args) throws IOException {
        Minecraft client = Minecraft.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        Screen shown = null;
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +", 2);
            String rest = words.length > 1 ? words[1] : "";
            switch (words[0]) {
                case "hold" -> client.player.mainHandItem = item(rest);
                case "tick" -> {
                    for (int i = rest.isEmpty() ? 1 : Integer.parseInt(rest); i > 0; i--) {
                        client.tick();
                    }
                }
                case "key" -> KeyMapping.click(Character.toUpperCase(rest.charAt(0)));
                case "frame" -> client.frame().forEach(System.out::println);
                case "modmenu" -> {
                    for (ModMenuApi api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
                        Screen screen = api.getModConfigScreenFactory().create(client.gui.screen());
                        if (screen != null) {
                            client.gui.setScreen(screen);
                        }
                    }
                }
                default -> System.out.println("commands: hold [name level maxLevel, ...], tick [n], key <letter>, frame, modmenu");
            }
            if (client.gui.screen() != shown) {
                shown = client.gui.screen();
                System.out.println("screen: " + (shown == null ? "none" : shown.getTitle().getString()));
            }
        }
    }

    /**
     * Builds a stack that holds only enchantments, in the order they were typed. For example,
     * "Sharpness 3 5, Mending 1 1" gives Sharpness at level 3 with maximum 5, and Mending at level
     * 1.
     */
    private static ItemStack item(String enchantments) {
        Object2IntMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();
        Matcher matcher = ENCHANTMENT.matcher(enchantments);
        while (matcher.find()) {
            Enchantment enchantment = new Enchantment(matcher.group(1).trim(), Integer.parseInt(matcher.group(3)));
            levels.put(new Holder<>(enchantment), Integer.parseInt(matcher.group(2)));
        }
        return new ItemStack(new ItemEnchantments(levels));
    }
}
