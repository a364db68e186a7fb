// Stand-in for Mixin's @Accessor: a getter for the named field of the target.
package org.spongepowered.asm.mixin.gen;

public @interface Accessor {
    String value();
}
