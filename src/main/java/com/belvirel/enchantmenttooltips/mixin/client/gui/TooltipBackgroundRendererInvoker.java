/*
 * Mixin invoker exposing two static methods of class_8002, each turning a nullable class_2960 into
 * another class_2960, callable directly through this interface.
 */
package com.belvirel.enchantmenttooltips.mixin.client.gui;

import net.minecraft.class_2960;
import net.minecraft.class_8002;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_8002.class)
public interface TooltipBackgroundRendererInvoker {
    @Invoker("method_64049")
    static class_2960 invokeGetBackgroundTexture(@Nullable class_2960 texture) {
        // Mixin replaces this body when it applies the invoker; the throw runs only if the mixin
        // was not applied.
        throw new AssertionError();
    }

    @Invoker("method_64051")
    static class_2960 invokeGetFrameTexture(@Nullable class_2960 texture) {
        throw new AssertionError();
    }
}
