package com.belvirel.enchantmenttooltips;

import static com.belvirel.enchantmenttooltips.TestClient.SHARPNESS;
import static com.belvirel.enchantmenttooltips.TestClient.hold;
import static com.belvirel.enchantmenttooltips.TestClient.sorted;
import static com.belvirel.enchantmenttooltips.TestClient.text;
import static com.belvirel.enchantmenttooltips.TestClient.withBooks;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class DefaultServiceTest {
    @Test
    void withoutTheConfigLibraryTheHudStartsOffKeyOTurnsItOnAndThereIsNoScreen() throws IOException {
        Minecraft client = TestClient.start(Map.of());
        hold(client, SHARPNESS);
        // The HUD starts disabled, so the frame has no lines at all.
        assertEquals(List.of(), client.frame());

        // click only raises the O mapping's click count, so a tick must follow for the press to
        // take effect.
        KeyMapping.click(GLFW.GLFW_KEY_O);
        client.tick();
        // This is the single-row frame from EnchantmentTooltipsClientTest scaled from 0.75 up to
        // 1: 79.5 / 0.75 = 106, 21 / 0.75 = 28, and the book box grows from 12 to 16 pixels.
        assertEquals(withBooks(1,
                "sprite minecraft:tooltip/background at -6.0,-6.0 to 106.0,33.0 color ffffffff",
                "sprite minecraft:tooltip/frame at -6.0,-6.0 to 106.0,33.0 color ffffffff",
                text(SHARPNESS, "28.0,10.0"),
                "pip EnchantmentBookRenderState[x0=6, y0=6, x1=22, y1=22, scaledFactor=1.0, scissorArea=null, color=-1]"),
                sorted(client.frame()));

        KeyMapping.click(GLFW.GLFW_KEY_I);
        client.tick();
        assertNull(client.gui.screen());
        // The ModMenu entrypoint's factory also returns null instead of a screen.
        assertNull(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null));
    }
}
