// Stand-in for Minecraft's HolderLookup: finds registries and their entries by key.
package net.minecraft.core;

import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    Stream<Holder.Reference<T>> listElements();

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) { return get(key).orElseThrow(() -> new IllegalStateException("Missing " + key)); }

    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<Registry<T>> key();
    }

    interface Provider {
        <T> Optional<? extends RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

        @SuppressWarnings("unchecked")
        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
            return (RegistryLookup<T>) lookup(registryKey).orElseThrow(() -> new IllegalStateException("Missing registry " + registryKey));
        }

        default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
            return this.<T>lookupOrThrow(new ResourceKey<Registry<T>>(net.minecraft.resources.Identifier.withDefaultNamespace("root"), key.registry())).getOrThrow(key);
        }
    }
}
