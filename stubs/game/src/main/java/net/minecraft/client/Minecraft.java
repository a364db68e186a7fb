// Stand-in for the running Minecraft client: a player, the HUD, ticks and frames.
package net.minecraft.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.PictureInPictureRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.Identifier;

public class Minecraft {
    public static final int GUI_WIDTH = 320;
    public static final int GUI_HEIGHT = 240;
    private static Minecraft instance;
    public final LocalPlayer player = new LocalPlayer();
    public final Gui gui = new Gui();
    public final Font font = new Font();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Map<Class<?>, PictureInPictureRenderer<?>> pictureInPictureRenderers = new HashMap<>();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver(new ModelManager());

    public static Minecraft getInstance() {
        return instance;
    }

    public static Minecraft start() {
        instance = new Minecraft();
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)
                .forEach(ClientModInitializer::onInitializeClient);
        PictureInPictureRendererRegistry.FACTORIES.forEach(factory -> {
            PictureInPictureRenderer<?> renderer = factory.apply(instance);
            instance.pictureInPictureRenderers.put(renderer.getRenderStateClass(), renderer);
        });
        return instance;
    }

    public ItemModelResolver getItemModelResolver() {
        return itemModelResolver;
    }

    public void tick() {
        // Only the start event fires here; the game also fires END_CLIENT_TICK after its tick.
        ClientTickEvents.START_CLIENT_TICK.invoke(this);
        gui.hud.tick(player.getMainHandItem());
    }

    public List<String> frame() {
        // A fixed 320 by 240 GUI is built each frame; the game sizes it to the window's scaled
        // dimensions.
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(GUI_WIDTH, GUI_HEIGHT);
        for (Identifier id : HudElementRegistry.ORDER) {
            HudElement element = HudElementRegistry.ELEMENTS.get(id);
            if (element != null) {
                // Each element gets null for the tick delta, where the game passes its delta
                // tracker.
                element.extractRenderState(graphics, null);
            }
        }
        if (gui.screen() != null) {
            gui.screen().extractRenderState(graphics);
        }
        SubmitNodeCollector collector = new SubmitNodeCollector(graphics.guiRenderState.lines);
        for (PictureInPictureRenderState state : graphics.guiRenderState.pictureInPictureStates) {
            pictureInPictureRenderers.get(state.getClass()).prepare(state, collector);
        }
        return graphics.guiRenderState.lines;
    }
}
