/*
 * Mixin accessor on class_10430 exposing two of its fields: its list of class_777 entries and the
 * function that yields a class_1921 for a given class_1799.
 */
package com.belvirel.enchantmenttooltips.mixin.client.item.model;

import java.util.List;
import java.util.function.Function;

import net.minecraft.class_10430;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_777;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10430.class)
public interface BasicItemModelAccessor {
    @Accessor("field_56959")
    public List<class_777> getQuads();
    /**
     * Returns the function itself, so callers apply it to each class_1799.
     */
    @Accessor("field_64461")
    public Function<class_1799, class_1921> getRenderLayerGetter();
}
