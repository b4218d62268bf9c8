// Stand-in for Minecraft's tag-backed value views: one map written as a ValueOutput and read back as a ValueInput.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;

public class ValueMap extends LinkedHashMap<String, Float> implements ValueInput, ValueOutput {
    @Override public float getFloatOr(String key, float fallback) { return getOrDefault(key, fallback); }
    @Override public void putFloat(String key, float value) { put(key, value); }
}
