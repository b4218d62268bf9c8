// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes data-driven registry entries as data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.RegistryDataLoader;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registriesFuture.thenAccept(registries -> {
            Entries entries = new Entries();
            configure(registries, entries);
            for (RegistryDataLoader.RegistryData<?> data : RegistryDataLoader.WORLDGEN_REGISTRIES) write(cache, data, entries.added);
        });
    }

    @SuppressWarnings("unchecked")
    private <T> void write(CachedOutput cache, RegistryDataLoader.RegistryData<T> data, List<Holder.Reference<?>> added) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, data.key().identifier().getPath());
        for (Holder.Reference<?> entry : added) {
            if (entry.key().isFor(data.key())) DataProvider.saveStable(cache, data.elementCodec().encode((T) entry.value()), paths.json(entry.key().identifier()));
        }
    }

    public static final class Entries {
        private final List<Holder.Reference<?>> added = new ArrayList<>();

        public <T> void addAll(HolderLookup.RegistryLookup<T> registry) { registry.listElements().forEach(added::add); }
    }
}
