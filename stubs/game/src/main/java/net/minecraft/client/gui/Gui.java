// Stand-in for Minecraft's in-game GUI: the HUD and the current screen.
package net.minecraft.client.gui;

import net.minecraft.client.gui.screens.Screen;

public class Gui {
    public final Hud hud = new Hud();
    private Screen screen;

    public Screen screen() {
        return screen;
    }

    /**
     * Only stores it; Minecraft's setScreen also calls removed and init.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
    }
}
