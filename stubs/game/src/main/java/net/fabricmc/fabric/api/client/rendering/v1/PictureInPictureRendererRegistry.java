// Stand-in for Fabric API's registry of picture-in-picture renderers.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.render.pip.PictureInPictureRenderer;

public final class PictureInPictureRendererRegistry {
    public static final List<Function<Minecraft, PictureInPictureRenderer<?>>> FACTORIES = new ArrayList<>();

    public static void register(Function<Minecraft, PictureInPictureRenderer<?>> factory) {
        FACTORIES.add(factory);
    }
}
