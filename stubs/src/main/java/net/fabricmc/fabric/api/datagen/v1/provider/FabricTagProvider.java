// Stand-in for Fabric API's FabricTagProvider: tags filled in addTags, written as data/<ns>/tags/<registry>/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricTagProvider<T> implements DataProvider {
    private static final Codec<List<Identifier>> TAG_FILE = MapCodec.field("values", Identifier.CODEC.listOf()).codec();
    private final FabricPackOutput output;
    private final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Map<TagKey<T>, List<Identifier>> tags = new LinkedHashMap<>();
    private HolderLookup.RegistryLookup<T> lookup;

    public FabricTagProvider(FabricPackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registryKey = registryKey;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    protected FabricTagBuilder valueLookupBuilder(TagKey<T> tag) { return new FabricTagBuilder(tags.computeIfAbsent(tag, t -> new ArrayList<>())); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registriesFuture.thenAccept(registries -> {
            lookup = registries.lookupOrThrow(registryKey);
            addTags(registries);
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "tags/" + registryKey.identifier().getPath());
            tags.forEach((tag, ids) -> DataProvider.saveStable(cache, TAG_FILE.encode(ids), paths.json(tag.location())));
        });
    }

    @Override
    public String getName() { return "Tags for " + registryKey.identifier(); }

    public final class FabricTagBuilder {
        private final List<Identifier> ids;

        private FabricTagBuilder(List<Identifier> ids) { this.ids = ids; }

        public FabricTagBuilder add(T value) {
            ids.add(lookup.listElements().filter(h -> h.value() == value).findFirst().orElseThrow(() -> new IllegalStateException("Unregistered " + value)).key().identifier());
            return this;
        }
    }

    public abstract static class ItemTagProvider extends FabricTagProvider<Item> {
        public ItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) { super(output, Registries.ITEM, registriesFuture); }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<Block> {
        public BlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) { super(output, Registries.BLOCK, registriesFuture); }
    }
}
