// Stand-in for Minecraft's GUI drawing: each call records a line, at screen coordinates.
package net.minecraft.client.gui;

import java.util.ArrayDeque;
import java.util.Deque;

import net.minecraft.client.gui.navigation.ScreenRectangle;
import net.minecraft.client.renderer.state.gui.GuiRenderState;
import net.minecraft.resources.Identifier;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphicsExtractor {
    public final GuiRenderState guiRenderState = new GuiRenderState();
    public final Deque<ScreenRectangle> scissorStack = new ArrayDeque<>();
    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final int width;
    private final int height;

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    /**
     * Ignores the font, which Minecraft uses to lay out the glyphs; this stub records only the
     * string.
     */
    public void text(Font font, String text, int x, int y, int color) {
        guiRenderState.lines.add(String.format("text \"%s\" at %s color %08x", text, at(x, y), color));
    }

    /**
     * Ignores the pipeline, unlike Minecraft, which draws the sprite with it.
     */
    public void blitSprite(String pipeline, Identifier sprite, int x, int y, int width, int height, int color) {
        guiRenderState.lines.add(String.format("sprite %s at %s to %s color %08x", sprite, at(x, y), at(x + width, y + height), color));
    }

    private String at(int x, int y) {
        Vector2f position = pose.transformPosition(x, y, new Vector2f());
        return position.x + "," + position.y;
    }
}
