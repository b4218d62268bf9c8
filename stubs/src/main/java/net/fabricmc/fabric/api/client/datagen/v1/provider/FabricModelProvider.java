// Stand-in for Fabric API's FabricModelProvider: runs a mod's block and item model generators and writes their files under assets/.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.ClientItem;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    public FabricModelProvider(FabricPackOutput output) { this.output = output; }

    public abstract void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerator);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<Block, JsonObject> blockStates = new LinkedHashMap<>();
        Map<Item, ItemModel.Unbaked> items = new LinkedHashMap<>();
        Map<Identifier, ModelInstance> models = new LinkedHashMap<>();
        ItemModelOutput itemOutput = (item, model) -> { if (items.putIfAbsent(item, model) != null) throw new IllegalStateException("Duplicate item model for " + item); };
        BiConsumer<Identifier, ModelInstance> modelOutput = (id, model) -> { if (models.putIfAbsent(id, model) != null) throw new IllegalStateException("Duplicate model " + id); };
        generateBlockStateModels(new BlockModelGenerators(blockStates::put, modelOutput));
        generateItemModels(new ItemModelGenerators(itemOutput, modelOutput));
        PackOutput.PathProvider statePaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        PackOutput.PathProvider modelPaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        PackOutput.PathProvider itemPaths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        blockStates.forEach((block, json) -> DataProvider.saveStable(cache, json, statePaths.json(BuiltInRegistries.BLOCK.getKey(block))));
        models.forEach((id, model) -> DataProvider.saveStable(cache, model.get(), modelPaths.json(id)));
        items.forEach((item, model) -> DataProvider.saveStable(cache, ClientItem.CODEC.encode(new ClientItem(model)), itemPaths.json(BuiltInRegistries.ITEM.getKey(item))));
        return CompletableFuture.completedFuture(null);
    }

    @Override public String getName() { return "Model Definitions"; }
}
