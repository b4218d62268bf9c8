// Stand-in for Fabric API's FabricModelProvider: writes a mod's model files.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) { this.output = output; }
    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);
    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);
    @Override public String getName() { return "Model Definitions"; }

    /** Each file is written once; a second one for the same path is an error. */
    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Set<Path> written = new HashSet<>();
        TriConsumer save = (kind, id, json) -> {
            Path path = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, kind).json(id);
            if (!written.add(path)) throw new IllegalStateException("Duplicate " + path);
            DataProvider.saveStable(cache, json, path);
        };
        BiConsumer<Identifier, JsonObject> models = (id, json) -> save.accept("models", id, json);
        generateBlockStateModels(new BlockModelGenerators((block, json) -> save.accept("blockstates", BuiltInRegistries.BLOCK.getKey(block), json), models));
        generateItemModels(new ItemModelGenerators((item, model) -> save.accept("items", BuiltInRegistries.ITEM.getKey(item), ClientItem.CODEC.encode(new ClientItem(model))), models));
        // Checks no block of the mod for a missing blockstate, which the real provider reports as
        // an error.
        return CompletableFuture.completedFuture(null);
    }

    private interface TriConsumer { void accept(String kind, Identifier id, JsonElement json); }
}
