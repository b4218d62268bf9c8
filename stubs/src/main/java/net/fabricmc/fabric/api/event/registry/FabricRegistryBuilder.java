// Stand-in for Fabric API's FabricRegistryBuilder: makes a registry and adds it to the root registry.
package net.fabricmc.fabric.api.event.registry;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public final class FabricRegistryBuilder<T> {
    private final ResourceKey<Registry<T>> key;
    private final Set<RegistryAttribute> attributes = EnumSet.noneOf(RegistryAttribute.class);

    private FabricRegistryBuilder(ResourceKey<Registry<T>> key) { this.key = key; }

    public static <T> FabricRegistryBuilder<T> create(ResourceKey<Registry<T>> key) { return new FabricRegistryBuilder<>(key); }

    public FabricRegistryBuilder<T> attribute(RegistryAttribute attribute) { attributes.add(attribute); return this; }

    /**
     * Ignores the attributes, which Fabric uses to sync the registry to clients and save it.
     */
    public Registry<T> buildAndRegister() { return Registry.register(BuiltInRegistries.REGISTRY, key.identifier(), new Registry<>(key)); }
}
