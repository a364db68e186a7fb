// Stand-in for Minecraft's text style: its colour.
package net.minecraft.network.chat;

public record Style(TextColor color) {
    public TextColor getColor() {
        return color;
    }
}
