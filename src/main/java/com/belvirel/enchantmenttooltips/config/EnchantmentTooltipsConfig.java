/*
 * Read-only settings that the HUD renderer and HudLocation query on every frame; a fixed fallback
 * class and a library-backed class implement it.
 */
package com.belvirel.enchantmenttooltips.config;

public interface EnchantmentTooltipsConfig {
    boolean getHudEnabled();

    boolean getHudLocationTopLeft();

    boolean getHudLocationTopRight();

    boolean getHudLocationBottomLeft();

    boolean getHudLocationBottomRight();

    float getHudScale();

    boolean getAlwaysShown();

    boolean getRenderEnchantedBook();
}
