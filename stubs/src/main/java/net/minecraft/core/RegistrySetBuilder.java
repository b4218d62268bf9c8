// Stand-in for Minecraft's RegistrySetBuilder: registries filled by bootstrap functions, for datagen.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, Runnable> bootstraps = new LinkedHashMap<>();
    private final RegistryAccess built = new RegistryAccess();

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        bootstraps.put(key, () -> {
            Registry<T> registry = new Registry<>(key);
            bootstrap.run((id, value) -> { Registry.register(registry, id, value); return registry.get(id).orElseThrow(); });
            built.add(registry);
        });
        return this;
    }

    /** Runs the bootstraps; the lookup finds their registries first, then those of base. */
    public HolderLookup.Provider build(HolderLookup.Provider base) {
        bootstraps.values().forEach(Runnable::run);
        return new HolderLookup.Provider() {
            @Override public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
                Optional<? extends HolderLookup.RegistryLookup<T>> own = built.lookup(key);
                return own.isPresent() ? own : base.lookup(key);
            }
        };
    }

    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
