// Stand-in for Minecraft's Holder: a registry value with its key and tags.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    boolean is(ResourceKey<T> key);

    boolean is(TagKey<T> tag);

    static <T> Holder<T> direct(T value) { return new Reference<>(null, value); }

    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final T value;

        public Reference(ResourceKey<T> key, T value) { this.key = key; this.value = value; }

        /**
         * Null after direct; the game's Reference.key() throws when no key is bound.
         */
        public ResourceKey<T> key() { return key; }

        @Override public T value() { return value; }

        @Override public boolean is(ResourceKey<T> other) { return key != null && key.equals(other); }

        @Override public boolean is(TagKey<T> tag) { return key != null && tag.contains(key.identifier()); }
    }
}
