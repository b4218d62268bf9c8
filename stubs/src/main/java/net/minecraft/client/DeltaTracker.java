// Stand-in for Minecraft's DeltaTracker: a frame's place between two ticks.
package net.minecraft.client;

public interface DeltaTracker {
    float getGameTimeDeltaPartialTick(boolean runsNormally);
}
