/*
 * Boots the client for tests and builds the frame lines they expect. start wipes the config
 * directory, writes the given files, starts the client and keeps its stderr output in log. hold
 * puts an enchanted item in the main hand and ticks once. text, withBooks and sorted build the
 * expected lines that tests compare with client.frame(). Each test class calls start in its
 * @BeforeAll before using the other helpers.
 */
package com.belvirel.enchantmenttooltips;

import it.unimi.dsi.fastutil.objects.Object2IntLinkedOpenHashMap;
import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

final class TestClient {
    /**
     * The enchantments the tests hold; hold reads each one's maxLevel() to get its level.
     */
    static final Holder<Enchantment> SHARPNESS = new Holder<>(new Enchantment("Sharpness", 5));
    static final Holder<Enchantment> VANISHING = new Holder<>(new Enchantment("Curse of Vanishing", 1));
    /**
     * The expected text line for each enchantment, with %s for its position. Sharpness shows its
     * level V, while Curse of Vanishing shows none and has its own colour.
     */
    static final Map<Holder<Enchantment>, String> TEXT = Map.of(
            SHARPNESS, "text \"Sharpness V\" at %s color ffaaaaaa",
            VANISHING, "text \"Curse of Vanishing\" at %s color ffff5555");
    static final Path CONFIG_DIR = FabricLoader.getInstance().getConfigDir();
    /**
     * The stderr output of the most recent start; each call replaces it.
     */
    static String log;

    /** Starts the client as the game's main does, with only the given files in the config directory. */
    static Minecraft start(Map<String, String> configFiles) throws IOException {
        // Deleting in reverse path order removes each file before its folder, because a folder
        // must be empty to delete. For example "a/b.json" sorts after "a", and the directory
        // itself is deleted last.
        if (Files.exists(CONFIG_DIR)) {
            try (Stream<Path> files = Files.walk(CONFIG_DIR)) {
                files.sorted(Comparator.reverseOrder()).forEach(file -> file.toFile().delete());
            }
        }
        for (Map.Entry<String, String> file : configFiles.entrySet()) {
            // Keys may include folders, as in "enchantment-tooltips/options.json", so the parent
            // folder is created first.
            Files.createDirectories(CONFIG_DIR.resolve(file.getKey()).getParent());
            Files.writeString(CONFIG_DIR.resolve(file.getKey()), file.getValue());
        }
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Autoflush makes the written bytes reach captured before it is read.
        System.setErr(new PrintStream(captured, true));
        try {
            // The finally block restores stderr and sets log even when start throws.
            return Minecraft.start();
        } finally {
            System.setErr(err);
            log = captured.toString();
        }
    }

    /** Puts an item with the enchantments, each at its maximum level, in the main hand and ticks; gives the order the HUD lists them in. */
    @SafeVarargs
    static List<Holder<Enchantment>> hold(Minecraft client, Holder<Enchantment>... enchantments) {
        // A linked map keeps the argument order on the item.
        Object2IntMap<Holder<Enchantment>> levels = new Object2IntLinkedOpenHashMap<>();
        for (Holder<Enchantment> enchantment : enchantments) {
            levels.put(enchantment, enchantment.value().maxLevel());
        }
        client.player.mainHandItem = new ItemStack(new ItemEnchantments(levels));
        // One tick after the swap lets the client see the new item before a frame is taken.
        client.tick();
        // The returned order is the key order of a HashMap holding the same holders, which the
        // tests take as the HUD's row order. It need not match the argument order.
        Map<Holder<Enchantment>, Integer> hud = new HashMap<>();
        levels.keySet().forEach(enchantment -> hud.put(enchantment, 0));
        return new ArrayList<>(hud.keySet());
    }

    /**
     * An enchantment missing from TEXT gives a null format, which makes String.format throw a
     * NullPointerException.
     */
    static String text(Holder<Enchantment> enchantment, String at) {
        return String.format(TEXT.get(enchantment), at);
    }

    /** The lines of a frame, and those of each book drawn into its texture, in sorted order. */
    static List<String> withBooks(int books, String... lines) {
        List<String> all = new ArrayList<>(List.of(lines));
        for (int i = 0; i < books; i++) {
            // Two geometry lines per book, one for the item sheet and one for its glint, since
            // each book draws into its own texture.
            all.addAll(List.of("geometry translucent_item_sheet 2 quads color ffffffff", "geometry glint_translucent 2 quads color ffffffff"));
        }
        return sorted(all);
    }

    /**
     * Frames are compared sorted so that drawing order is not checked; the returned list is
     * unmodifiable.
     */
    static List<String> sorted(List<String> lines) {
        return lines.stream().sorted().toList();
    }
}
