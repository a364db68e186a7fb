/*
 * Fallback settings used when the config library is absent: everything is fixed except the on/off
 * flag, so the HUD always sits top-left at full scale with the book icon.
 */
package com.belvirel.enchantmenttooltips.config.defaults;

import com.belvirel.enchantmenttooltips.config.EnchantmentTooltipsConfig;

/**
 * A basic config implementing the configuration required for mod interoperability.
 */
public class DefaultConfig implements EnchantmentTooltipsConfig {
    /**
     * Starts false, so the HUD stays hidden until the keybind flips it; the flip lives only in
     * this field.
     */
    private boolean hudEnabled;

    @Override
    public boolean getHudEnabled() {
        return hudEnabled;
    }

    @Override
    public float getHudScale() {
        return 1f;
    }

    @Override
    public boolean getHudLocationTopLeft() {
        return true;
    }

    @Override
    public boolean getHudLocationTopRight() {
        return false;
    }

    @Override
    public boolean getHudLocationBottomLeft() {
        return false;
    }

    @Override
    public boolean getHudLocationBottomRight() {
        return false;
    }

    public void toggleIsEnabled() {
        hudEnabled = !hudEnabled;
    }

    @Override
    public boolean getAlwaysShown() {
        return false;
    }

    @Override
    public boolean getRenderEnchantedBook() {
        return true;
    }
}
