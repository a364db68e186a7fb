/*
 * Mixin accessor on class_329 that exposes its heldItemTooltipFade counter as
 * getHeldItemTooltipFade for reading.
 */
package com.belvirel.mixin.client;

import net.minecraft.class_329;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_329.class)
public interface InGameHudAccessor {

    @Accessor("heldItemTooltipFade")
    int getHeldItemTooltipFade();
}
