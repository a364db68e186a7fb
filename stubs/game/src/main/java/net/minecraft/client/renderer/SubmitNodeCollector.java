// Stand-in for Minecraft's collector of draws: custom geometry is recorded with its render type and quad count.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.QuadInstance;

import java.util.List;

import net.minecraft.client.resources.model.geometry.BakedQuad;

public class SubmitNodeCollector {
    private final List<String> lines;

    public SubmitNodeCollector(List<String> lines) {
        this.lines = lines;
    }

    /**
     * Unlike the game, which queues the renderer, this runs it at once and records just the quad
     * count and the last quad's colour.
     */
    public void submitCustomGeometry(PoseStack stack, String renderType, CustomGeometryRenderer renderer) {
        int[] quadsAndColor = {0, 0};
        renderer.render(stack, (pose, quad, instance) -> {
            quadsAndColor[0]++;
            quadsAndColor[1] = instance.color;
        });
        lines.add(String.format("geometry %s %d quads color %08x", renderType, quadsAndColor[0], quadsAndColor[1]));
    }

    public interface CustomGeometryRenderer {
        void render(PoseStack pose, VertexConsumer buffer);
    }

    public interface VertexConsumer {
        void putBakedQuad(PoseStack pose, BakedQuad quad, QuadInstance instance);
    }
}
