/*
 * Settings that are persisted and edited through the config library, whose annotations give the
 * file name and the on-screen entries. The getters turn the stored hudLocation enum into the four
 * booleans the renderer checks, so for any non-null value exactly one of them is true.
 */
package com.belvirel.enchantmenttooltips.config.lib;

import com.belvirel.enchantmenttooltips.config.EnchantmentTooltipsConfig;

import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.Config;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.annotation.ConfigEntry;
import dev.shadowhunter22.shadowhunter22sconfiglibrary.api.v1.config.ConfigData;

/**
 * A config implementing the configuration required for mod interoperability.
 */
@Config(name = "enchantment-tooltips", file = "enchantment-tooltips")
public class LibraryConfig implements ConfigData, EnchantmentTooltipsConfig {
    @ConfigEntry.Gui.Section
    boolean hudEnabled = true;
    Location hudLocation = Location.TopLeft;
    /**
     * The annotation limits the scale to 0.5 to 1.0; HudLocation divides by it, so zero must stay
     * out of range.
     */
    @ConfigEntry.Float(min = 0.5f, max = 1.0f)
    float hudScale = 0.75f;
    @ConfigEntry.Gui.Section
    boolean alwaysShown = false;
    boolean renderEnchantedBook = true;

    @Override
    public boolean getHudEnabled() {
        return hudEnabled;
    }

    @Override
    public boolean getHudLocationTopLeft() {
        return hudLocation == Location.TopLeft;
    }

    @Override
    public boolean getHudLocationTopRight() {
        return hudLocation == Location.TopRight;
    }

    @Override
    public boolean getHudLocationBottomLeft() {
        return hudLocation == Location.BottomLeft;
    }

    @Override
    public boolean getHudLocationBottomRight() {
        return hudLocation == Location.BottomRight;
    }

    @Override
    public float getHudScale() {
        return hudScale;
    }

    @Override
    public boolean getAlwaysShown() {
        return alwaysShown;
    }

    @Override
    public boolean getRenderEnchantedBook() {
        return renderEnchantedBook;
    }

    enum Location {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }
}
