// Stand-in for Minecraft's DataComponentHolder: reads typed components.
package net.minecraft.core.component;

public interface DataComponentHolder {
    <T> T get(DataComponentType<? extends T> type);

    default <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { T value = get(type); return value != null ? value : fallback; }

    default boolean has(DataComponentType<?> type) { return get(type) != null; }
}
