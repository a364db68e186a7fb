// Stand-in for Minecraft's lighting setup: remembers the lighting chosen for the next draw.
package com.mojang.blaze3d.platform;

public class Lighting {
    private Entry entry;

    public void setupFor(Entry entry) {
        this.entry = entry;
    }

    public enum Entry {
        ITEMS_FLAT
    }
}
