// Stand-in for Minecraft's ByteBufCodecs: registry entries sent by numeric id.
package net.minecraft.network.codec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;

/**
 * Uses the built-in registries, not the buffer's registry access as Minecraft does.
 */
public final class ByteBufCodecs {
    @SuppressWarnings("unchecked")
    public static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> key) {
        return new StreamCodec<>() {
            private Registry<T> registry() { return (Registry<T>) BuiltInRegistries.REGISTRY.getValue(key.identifier()); }
            public void encode(RegistryFriendlyByteBuf buffer, T value) { buffer.write(registry().getId(value)); }
            public T decode(RegistryFriendlyByteBuf buffer) { return registry().get((Integer) buffer.read()).orElseThrow().value(); }
        };
    }
}
