/*
 * Builds block loot tables for data generation. The engravium block drops itself, and budding
 * debris gets the table from buddingDebrisLoot, which always gives one shard and, only when
 * BUDDING_STATE is 3, sometimes a second.
 */
package net.jalralor.engraved.datagen;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.jalralor.engraved.block.BuddingDebris;
import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.HolderLookup;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemBlockStatePropertyCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;

public class ModLootTableProvider extends FabricBlockLootSubProvider {
    public ModLootTableProvider(FabricPackOutput dataOutput, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(dataOutput, registryLookup);
    }

    @Override
    public void generate() {
        this.dropSelf(ModBlocks.ENGRAVIUM_BLOCK);
        this.dropSelf(ModBlocks.BUDDING_DEBRIS);
        // Budding debris gets the shard table here, after the self-drop call for the same block;
        // the block's loot table map keeps the last table added for a block.
        this.add(ModBlocks.BUDDING_DEBRIS, this.buddingDebrisLoot());
    }

    /**
     * There are two pools, and each rolls once. The first always yields one shard. The second
     * yields another shard only if both its conditions pass: a 0.33 chance and BUDDING_STATE equal
     * to 3. So a block in state 3 averages 1.33 shards and any other state gives exactly one.
     */
    public LootTable.Builder buddingDebrisLoot() {
        LootPool.Builder shardPool = LootPool.lootPool();
        LootPool.Builder bonusShardPool = LootPool.lootPool();
        shardPool.add(LootItem.lootTableItem(ModItems.ENGRAVIUM_SHARDS));
        // The when calls chain onto the pool builder that add returns, so they gate the whole
        // bonus pool and not only its entry.
        bonusShardPool.add(
                LootItem.lootTableItem(ModItems.ENGRAVIUM_SHARDS))
                .when(LootItemRandomChanceCondition.randomChance(.33f))
                .when(LootItemBlockStatePropertyCondition.hasBlockStateProperties(ModBlocks.BUDDING_DEBRIS)
                        .setProperties(
                                StatePropertiesPredicate.Builder.properties().hasProperty(BuddingDebris.BUDDING_STATE, 3)
                        )
                );
        List<LootPool> pools = new ArrayList<>();
        pools.add(shardPool.build());
        pools.add(bonusShardPool.build());
        return LootTable.lootTable().pools(pools);
    }
}
