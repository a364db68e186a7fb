/*
 * A list widget of option rows, with one Entry per boolean or enum option, built by the two
 * builders it owns. Each builder hands the Entry's buttons this widget, so any click calls update,
 * and every Entry then saves the configuration and refreshes its toggle label and reset flag. Each
 * Entry copies its layout's widgets into its own child list once and moves them to the row's y on
 * every draw.
 */
package com.belvirel.gui.widget;

import com.google.common.collect.Lists;
import com.belvirel.config.ConfigUtility;
import com.belvirel.config.option.BaseConfigOption;
import com.belvirel.config.option.BooleanConfigOption;
import com.belvirel.config.option.EnumConfigOption;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_4265;
import net.minecraft.class_6379;
import net.minecraft.class_8133;

import org.jetbrains.annotations.Nullable;

public class ConfigEntryWidget extends class_4265<ConfigEntryWidget.Entry> {
    private final EnumEntryBuilder enumBuilder;
    private final BooleanEntryBuilder booleanBuilder;

    public ConfigEntryWidget(class_310 client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
        // The builders are made after the super call so they receive field_22758 as the superclass
        // set it; the width is copied, so rows built later keep that value.
        this.enumBuilder = new EnumEntryBuilder(client, this.field_22758);
        this.booleanBuilder = new BooleanEntryBuilder(client, this.field_22758);
    }

    protected int method_57718() {
        return this.field_22758 - 10;
    }

    public int method_25322() {
        return this.field_22758 + 100;
    }

    public <E extends EnumConfigOption<?>> void add(E configOption) {
        method_25321(enumBuilder.build(this, configOption));
    }

    public void add(BooleanConfigOption configOption) {
        method_25321(booleanBuilder.build(this, configOption));
    }

    /**
     * A click in any row ends up here, so all rows refresh, not only the clicked one; since each
     * row saves during its refresh, one click saves once per row.
     */
    public void update() {
        updateChildren();
    }

    public void updateChildren() {
        this.method_25396().forEach(ConfigEntryWidget.Entry::update);
    }

    @Nullable
    @Override
    public class_364 method_25399() {
        return super.method_25336();
    }

    public static class Entry extends class_4265.class_4266<ConfigEntryWidget.Entry> {
        private final BaseConfigOption<?> configOption;
        private final class_8133 layout;
        /**
         * Filled once in the constructor from the layout's widgets, and returned both as the
         * narration list and as the input child list.
         */
        private final List<class_339> children = Lists.newArrayList();
        private final class_4185 toggleButton;
        private final class_4185 resetButton;

        Entry(BaseConfigOption<?> configOption, class_8133 layout, class_4185 toggleButton, class_4185 resetButton) {
            this.configOption = configOption;
            this.layout = layout;
            this.toggleButton = toggleButton;
            this.resetButton = resetButton;
            // Widgets added to the layout after this call would not become children of the Entry.
            this.layout.method_48206(children::add);
        }

        public List<? extends class_6379> method_37025() {
            return this.children;
        }

        public List<? extends class_364> method_25396() {
            return this.children;
        }

        public void method_25343(class_332 context, int index, int y, int x, int entryWidth, int entryHeight, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            this.layout.method_48206((child) -> {
                // Only each child's y follows the row; the x values set when the row was built are
                // left unchanged.
                child.method_46419(y);
                child.method_25394(context, mouseX, mouseY, tickDelta);
            });
        }

        public void update() {
            // Saves the configuration, passing false, before the button state is refreshed.
            ConfigUtility.save(false);
            // The toggle label is rebuilt from getText, so it reflects a value changed by a
            // toggle, a cycle or a reset.
            toggleButton.method_25355(class_2561.method_54155(configOption.getText()));
            resetButton.field_22763 = configOption.getValue() != configOption.getDefaultValue();
        }
    }
}
