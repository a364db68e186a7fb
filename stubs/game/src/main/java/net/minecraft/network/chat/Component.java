// Stand-in for Minecraft's text component: a string and its style.
package net.minecraft.network.chat;

public record Component(String text, Style style) {
    public static Component literal(String text) {
        return new Component(text, new Style(null));
    }

    public String getString() {
        return text;
    }

    public Style getStyle() {
        return style;
    }
}
