// Stand-in for Minecraft's texture sheets' render types.
package net.minecraft.client.renderer;

public final class Sheets {
    public static String translucentItemSheet() {
        return "translucent_item_sheet";
    }
}
