// Stand-in for Fabric API's FabricDynamicRegistryProvider: writes data-driven registry entries as data/<ns>/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonElement;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    /** How the entries of each data-driven registry are written. */
    private static final Map<Identifier, Function<Object, JsonElement>> ENCODERS = Map.of(Registries.TRIM_MATERIAL.identifier(), m -> ((TrimMaterial) m).toJson());
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(r -> {
            Entries entries = new Entries();
            configure(r, entries);
            for (Holder.Reference<?> e : entries.added) {
                Identifier registry = e.key().registry();
                // Encodes only trim materials: an entry of any other registry finds no encoder
                // here, while the real provider writes every data-driven registry through its
                // codec.
                DataProvider.saveStable(cache, ENCODERS.get(registry).apply(e.value()), output.createPathProvider(PackOutput.Target.DATA_PACK, registry.getPath()).json(e.key().identifier()));
            }
        });
    }

    public static final class Entries {
        private final List<Holder.Reference<?>> added = new ArrayList<>();
        public <T> void addAll(HolderLookup.RegistryLookup<T> registry) { registry.listElements().forEach(added::add); }
    }
}
