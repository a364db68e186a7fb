// Stand-in for Minecraft's colour packing.
package net.minecraft.util;

public final class ARGB {
    public static int color(int alpha, int red, int green, int blue) {
        // Channels are not masked to 0-255 here, unlike Minecraft, so out-of-range values spill
        // into other channels.
        return alpha << 24 | red << 16 | green << 8 | blue;
    }
}
