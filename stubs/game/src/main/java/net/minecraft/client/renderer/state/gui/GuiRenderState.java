// Stand-in for Minecraft's GUI render state: the lines a frame drew and its picture-in-picture states.
package net.minecraft.client.renderer.state.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.state.gui.pip.PictureInPictureRenderState;

public class GuiRenderState {
    public final List<String> lines = new ArrayList<>();
    public final List<PictureInPictureRenderState> pictureInPictureStates = new ArrayList<>();

    public void addPicturesInPictureState(PictureInPictureRenderState state) {
        pictureInPictureStates.add(state);
        lines.add("pip " + state);
    }
}
