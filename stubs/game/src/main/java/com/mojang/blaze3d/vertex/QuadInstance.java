// Stand-in for Minecraft's per-quad draw settings.
package com.mojang.blaze3d.vertex;

public class QuadInstance {
    public int color = -1;

    public void setColor(int color) {
        this.color = color;
    }
}
