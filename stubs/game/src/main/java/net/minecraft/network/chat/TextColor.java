// Stand-in for Minecraft's text colour.
package net.minecraft.network.chat;

public record TextColor(int value) {
    /**
     * The game's TextColor has no such constants; it takes named colours from ChatFormatting.
     */
    public static final TextColor GRAY = new TextColor(0xAAAAAA);
    public static final TextColor RED = new TextColor(0xFF5555);

    public int getValue() {
        return value;
    }
}
