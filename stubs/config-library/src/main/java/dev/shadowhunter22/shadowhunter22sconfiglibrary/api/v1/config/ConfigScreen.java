// Stand-in for ShadowHunter22's Config Library: the config screen, over its parent, listing each entry and its value.
package dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config;

import com.google.gson.JsonElement;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {
    private final ConfigManager<?> manager;
    private final Screen parent;

    ConfigScreen(ConfigManager<?> manager, Screen parent) {
        super(Component.literal(manager.name));
        this.manager = manager;
        this.parent = parent;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics) {
        if (parent != null) {
            parent.extractRenderState(graphics);
        }
        super.extractRenderState(graphics);
        int y = 10;
        for (Map.Entry<String, JsonElement> entry : ConfigManager.GSON.toJsonTree(manager.getConfig()).getAsJsonObject().entrySet()) {
            graphics.text(Minecraft.getInstance().font, entry.getKey() + ": " + entry.getValue(), 10, y += 12, -1);
        }
    }
}
