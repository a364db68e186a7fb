package com.belvirel.enchantmenttooltips;

import static com.belvirel.enchantmenttooltips.EnchantmentTooltipsClient.CONFIG;
import static com.belvirel.enchantmenttooltips.TestClient.CONFIG_DIR;
import static com.belvirel.enchantmenttooltips.TestClient.SHARPNESS;
import static com.belvirel.enchantmenttooltips.TestClient.VANISHING;
import static com.belvirel.enchantmenttooltips.TestClient.hold;
import static com.belvirel.enchantmenttooltips.TestClient.sorted;
import static com.belvirel.enchantmenttooltips.TestClient.text;
import static com.belvirel.enchantmenttooltips.TestClient.withBooks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.enchantmenttooltips.config.lib.EnchantmentTooltipsMigration;
import com.belvirel.enchantmenttooltips.config.lib.LibraryConfig;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class LibraryConfigTest {
    /**
     * ConfigManager writes a config to name/file.json under the config directory; this is the path
     * the tests expect for LibraryConfig.
     */
    private static final Path FILE = CONFIG_DIR.resolve("enchantment-tooltips/enchantment-tooltips.json");
    /**
     * A bare screen used as the parent; its title is the first line the config screen draws.
     */
    private static final Screen GAME_MENU = new Screen(Component.literal("Game Menu"));
    private static Minecraft client;

    @BeforeAll
    static void start() throws IOException {
        // The old keys are snake_case and the corner is "BOTTOM_RIGHT". EnumSpecification.match
        // drops underscores and ignores case, so "BOTTOMRIGHT" matches BottomRight.
        client = TestClient.start(Map.of("enchantment-tooltips/options.json",
                "{\"hud_enabled\": true, \"always_shown\": true, \"render_enchanted_book\": true, \"hud_location\": \"BOTTOM_RIGHT\"}"));
    }

    @Test
    void oldOptionsAreMigratedOnceIntoTheFileAndTheHudCorner() throws IOException {
        // Read before any tick, because the migration already ran during start.
        String file = Files.readString(FILE);
        assertTrue(file.contains("\"hudLocation\": \"BottomRight\"") && file.contains("\"alwaysShown\": true"), file);
        // Another test may have left a screen open.
        client.gui.setScreen(null);
        List<Holder<Enchantment>> order = hold(client, SHARPNESS, VANISHING);
        // alwaysShown came over as true, so after 40 ticks the HUD is still drawn at full alpha.
        for (int i = 0; i < 40; i++) {
            client.tick();
        }
        String book = "pip EnchantmentBookRenderState[x0=303, y0=%d, x1=315, y1=%d, scaledFactor=0.75, scissorArea=null, color=-1]";
        // In this corner the rows grow upward. The first listed enchantment is at y 228 and the
        // second is 12 above it at 216; the books follow at 225 to 237 and 213 to 225.
        assertEquals(withBooks(2,
                "sprite minecraft:tooltip/background at 209.25,204.75 to 324.75,245.25 color ffffffff",
                "sprite minecraft:tooltip/frame at 209.25,204.75 to 324.75,245.25 color ffffffff",
                text(order.get(0), "218.25,228.0"),
                text(order.get(1), "218.25,216.0"),
                String.format(book, 225, 237),
                String.format(book, 213, 225)), sorted(client.frame()));

        // ConfigMigration.migrate returns early once its marker file exists. Running it again must
        // therefore keep the false just set rather than reapply the old true.
        ConfigRegistry.getConfigManager(LibraryConfig.class).updateValue("alwaysShown", false);
        new EnchantmentTooltipsMigration().migrate();
        assertFalse(CONFIG.getAlwaysShown());
    }

    @Test
    void keyOTogglesTheHudAndSavesIt() throws IOException {
        // Toggled twice so the test ends with the HUD enabled, as it began; each press is checked
        // both in memory and in the file.
        KeyMapping.click(GLFW.GLFW_KEY_O);
        client.tick();
        assertFalse(CONFIG.getHudEnabled());
        assertTrue(Files.readString(FILE).contains("\"hudEnabled\": false"));
        KeyMapping.click(GLFW.GLFW_KEY_O);
        client.tick();
        assertTrue(CONFIG.getHudEnabled());
        assertTrue(Files.readString(FILE).contains("\"hudEnabled\": true"));
    }

    @Test
    void keyIOpensTheConfigScreenOverTheCurrentOne() {
        // The config screen is expected to take whatever screen is open as its parent.
        client.gui.setScreen(GAME_MENU);
        KeyMapping.click(GLFW.GLFW_KEY_I);
        client.tick();
        assertConfigScreenOverGameMenu();
    }

    @Test
    void modMenuGetsTheConfigScreen() {
        // The first modmenu entrypoint, given GAME_MENU as the parent.
        ModMenuApi modMenu = FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0);
        client.gui.setScreen(modMenu.getModConfigScreenFactory().create(GAME_MENU));
        assertConfigScreenOverGameMenu();
    }

    private static void assertConfigScreenOverGameMenu() {
        // An empty hand keeps HUD lines out of the frame, whose order is checked unsorted here.
        hold(client);
        List<String> frame = client.frame();
        // The parent draws first, then the config screen's title, which is its manager's name.
        assertEquals(List.of("text \"Game Menu\" at 10.0,10.0 color ffffffff", "text \"enchantment-tooltips\" at 10.0,10.0 color ffffffff"),
                frame.subList(0, 2));
        // ConfigScreen starts at y 10 and adds 12 before each entry, giving 22, 34 and 46, so this
        // must be the third entry.
        assertTrue(frame.contains("text \"hudScale: 0.75\" at 10.0,46.0 color ffffffff"), frame.toString());
    }
}
