// Stand-in for Minecraft's frame timing.
package net.minecraft.client;

/**
 * Empty here; Minecraft's gives the frame's partial tick.
 */
public interface DeltaTracker {
}
