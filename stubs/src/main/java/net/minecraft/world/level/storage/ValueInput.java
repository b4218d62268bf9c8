// Stand-in for Minecraft's ValueInput: named values read back from saved data.
package net.minecraft.world.level.storage;

public interface ValueInput {
    float getFloatOr(String key, float fallback);
}
