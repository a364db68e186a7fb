/*
 * Mixin accessor exposing the field_55334 function of class_10442, which maps a class_2960 to a
 * class_10439; read it by casting an instance to this interface.
 */
package com.belvirel.enchantmenttooltips.mixin.client.item;

import java.util.function.Function;

import net.minecraft.class_10439;
import net.minecraft.class_10442;
import net.minecraft.class_2960;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_10442.class)
public interface ItemModelManagerAccessor {
    @Accessor("field_55334")
    Function<class_2960, class_10439> getModelGetter();
}
