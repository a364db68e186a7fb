/*
 * Drives one client through the mod's registrations and its HUD drawing; the client is started
 * once, with no config files. All tests share that client, its held item and its config, so each
 * test that depends on alwaysShown sets it first. The expected frames assume the HUD is enabled
 * without any key press and drawn at scale 0.75 near the top left corner.
 */
package com.belvirel.enchantmenttooltips;

import static com.belvirel.enchantmenttooltips.TestClient.SHARPNESS;
import static com.belvirel.enchantmenttooltips.TestClient.VANISHING;
import static com.belvirel.enchantmenttooltips.TestClient.hold;
import static com.belvirel.enchantmenttooltips.TestClient.sorted;
import static com.belvirel.enchantmenttooltips.TestClient.text;
import static com.belvirel.enchantmenttooltips.TestClient.withBooks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.belvirel.enchantmenttooltips.config.lib.LibraryConfig;
import com.belvirel.enchantmenttooltips.renderer.EnchantmentBookRenderState;
import com.belvirel.enchantmenttooltips.renderer.EnchantmentBookRenderer;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigRegistry;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class EnchantmentTooltipsClientTest {
    /**
     * Shared by every test; start runs before any of them.
     */
    private static Minecraft client;

    @BeforeAll
    static void start() throws IOException {
        client = TestClient.start(Map.of());
    }

    @Test
    void startRegistersTheHudTheBookRendererAndTheKeys() {
        // attachElementBefore inserts at the index of demo_timer, which pushes demo_timer back:
        // [demo_timer] becomes [tool_enchantment_layer_before_chat, demo_timer].
        assertEquals(List.of(Identifier.fromNamespaceAndPath("enchantment-tooltips", "tool_enchantment_layer_before_chat"),
                VanillaHudElements.DEMO_TIMER), HudElementRegistry.ORDER);
        // The book renderer is looked up by the class of the render state it draws.
        assertInstanceOf(EnchantmentBookRenderer.class, client.pictureInPictureRenderers.get(EnchantmentBookRenderState.class));
        // KeyMapping.ALL keeps registration order, so the HUD toggle must be registered before the
        // open-menu key.
        assertEquals(List.of("key.enchantment-tooltips.enableHud " + GLFW.GLFW_KEY_O, "key.enchantment-tooltips.openMenu " + GLFW.GLFW_KEY_I),
                KeyMapping.ALL.stream().map(key -> key.name + " " + key.key).toList());
        // TestClient.log holds what start wrote to stderr; passing it as the message prints it
        // when the line is missing.
        assertTrue(TestClient.log.contains("Successfully loaded enchantment-tooltips mod!"), TestClient.log);
    }

    @Test
    void hudListsEachEnchantmentWithItsBookAtTheTopLeft() {
        setAlwaysShown(false);
        // The expected rows follow the order that hold returns, not the order of the arguments.
        List<Holder<Enchantment>> order = hold(client, SHARPNESS, VANISHING);
        // Each book is a 12 by 12 box from x 5 to 17. Its rows are 12 apart, like the text rows at
        // y 7.5 and 19.5.
        String book = "pip EnchantmentBookRenderState[x0=5, y0=%d, x1=17, y1=%d, scaledFactor=0.75, scissorArea=null, color=-1]";
        // withBooks adds the two geometry lines that each book draws into its texture. Both sides
        // are sorted, so draw order is not checked.
        assertEquals(withBooks(2,
                "sprite minecraft:tooltip/background at -4.5,-4.5 to 111.0,36.75 color ffffffff",
                "sprite minecraft:tooltip/frame at -4.5,-4.5 to 111.0,36.75 color ffffffff",
                text(order.get(0), "21.0,7.5"),
                text(order.get(1), "21.0,19.5"),
                String.format(book, 5, 17),
                String.format(book, 17, 29)), sorted(client.frame()));
    }

    @Test
    void hudFadesWithTheToolHighlightTimerUnlessAlwaysShown() {
        setAlwaysShown(false);
        hold(client, SHARPNESS);
        // After 40 ticks the test expects only the background and the frame, drawn with alpha 00,
        // and no text or book.
        for (int i = 0; i < 40; i++) {
            client.tick();
        }
        assertEquals(List.of(
                "sprite minecraft:tooltip/background at -4.5,-4.5 to 79.5,24.75 color 00ffffff",
                "sprite minecraft:tooltip/frame at -4.5,-4.5 to 79.5,24.75 color 00ffffff"), client.frame());
        // With alwaysShown on, the next frame shows the text again without any tick in between.
        setAlwaysShown(true);
        assertTrue(client.frame().contains(text(SHARPNESS, "21.0,7.5")));
    }

    @Test
    void emptyHandDrawsNothing() {
        // For an item with no enchantments, the expected frame has no background or frame either.
        hold(client);
        assertEquals(List.of(), client.frame());
    }

    private static void setAlwaysShown(boolean alwaysShown) {
        // updateValue sets the field by reflection and rewrites the config file, so the value
        // remains for later tests of this class.
        ConfigRegistry.getConfigManager(LibraryConfig.class).updateValue("alwaysShown", alwaysShown);
    }
}
