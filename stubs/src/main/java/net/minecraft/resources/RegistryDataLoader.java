// Stand-in for Minecraft's RegistryDataLoader: the data-driven registries and the codec of their entries.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public final class RegistryDataLoader {
    public static final List<RegistryData<?>> WORLDGEN_REGISTRIES = List.of(new RegistryData<>(Registries.TRIM_MATERIAL, TrimMaterial.DIRECT_CODEC));

    public record RegistryData<T>(ResourceKey<? extends Registry<T>> key, Codec<T> elementCodec) {}
}
