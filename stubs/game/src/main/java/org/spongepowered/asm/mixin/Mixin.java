// Stand-in for Mixin's @Mixin: the classes a mixin applies to.
package org.spongepowered.asm.mixin;

public @interface Mixin {
    Class<?>[] value();
}
