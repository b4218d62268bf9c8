// Stand-in for Fabric API's FabricTagProvider: tags filled in addTags, written as data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagProvider<T> implements DataProvider {
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<TagKey<T>, JsonArray> tags = new LinkedHashMap<>();
    private HolderLookup.RegistryLookup<T> lookup;

    public FabricTagProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.registryKey = registryKey;
        this.registries = registries;
    }

    protected abstract void addTags(HolderLookup.Provider registries);
    protected FabricTagBuilder valueLookupBuilder(TagKey<T> tag) { return new FabricTagBuilder(tags.computeIfAbsent(tag, t -> new JsonArray())); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(r -> {
            lookup = r.lookupOrThrow(registryKey);
            addTags(r);
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.identifier().getPath());
            tags.forEach((tag, ids) -> {
                JsonObject file = new JsonObject();
                file.add("values", ids);
                DataProvider.saveStable(cache, file, paths.json(tag.location()));
            });
        });
    }

    /**
     * Offers only add by value, with no tag references, optional entries or replace flag as on the
     * real builder.
     */
    public final class FabricTagBuilder {
        private final JsonArray ids;

        private FabricTagBuilder(JsonArray ids) { this.ids = ids; }
        public FabricTagBuilder add(T value) { ids.add(lookup.listElements().filter(h -> h.value() == value).findFirst().orElseThrow().key().identifier().toString()); return this; }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<Item> {
        public ItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, Registries.ITEM, registries); }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<Block> {
        public BlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { super(output, Registries.BLOCK, registries); }
    }
}
