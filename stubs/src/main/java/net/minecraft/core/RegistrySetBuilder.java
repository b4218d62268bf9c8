// Stand-in for Minecraft's RegistrySetBuilder: registries filled by bootstrap functions, for datagen.
package net.minecraft.core;

import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final RegistryAccess built = new RegistryAccess();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, Consumer<BootstrapContext<T>> bootstrap) {
        Registry<T> registry = new Registry<>(key);
        // Runs the bootstrap at once, inside add; the game's builder runs each bootstrap only
        // during build.
        bootstrap.accept((id, value) -> { Registry.register(registry, id, value); return registry.get(id).orElseThrow(); });
        built.add(registry);
        return this;
    }

    /** The lookup: these registries first, then those of base. */
    public HolderLookup.Provider build(HolderLookup.Provider base) {
        return new HolderLookup.Provider() {
            @Override public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                Optional<? extends HolderLookup.RegistryLookup<T>> own = built.lookup(key);
                return own.isPresent() ? own : base.lookup(key);
            }
        };
    }
}
