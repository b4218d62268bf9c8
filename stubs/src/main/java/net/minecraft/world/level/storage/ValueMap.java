// Stand-in for Minecraft's tag-backed value views: one map written as a ValueOutput and read back as a ValueInput.
package net.minecraft.world.level.storage;

import java.util.LinkedHashMap;
import java.util.Map;

public class ValueMap implements ValueInput, ValueOutput {
    private final Map<String, Number> values = new LinkedHashMap<>();

    @Override public float getFloatOr(String key, float fallback) { Number n = values.get(key); return n == null ? fallback : n.floatValue(); }

    @Override public int getIntOr(String key, int fallback) { Number n = values.get(key); return n == null ? fallback : n.intValue(); }

    @Override public void putFloat(String key, float value) { values.put(key, value); }

    @Override public void putInt(String key, int value) { values.put(key, value); }

    @Override public String toString() { return values.toString(); }
}
