// Stand-in for Fabric API's FabricBlockLootSubProvider: block loot tables, written as data/<ns>/loot_table/blocks/<block>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final Map<Identifier, LootTable.Builder> tables = new LinkedHashMap<>();

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    public abstract void generate();
    /**
     * Builds a bare single-item pool, without the survives-explosion condition the real dropSelf
     * adds.
     */
    public void dropSelf(Block block) { add(block, LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block)))); }
    /** Sets the block's table; a later add for the same block replaces it. */
    public void add(Block block, LootTable.Builder table) { tables.put(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"), table); }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(r -> {
            generate();
            PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
            tables.forEach((id, table) -> DataProvider.saveStable(cache, LootTable.CODEC.encode(table.setParamSet(Identifier.withDefaultNamespace("block")).build()), paths.json(id)));
        });
    }
}
