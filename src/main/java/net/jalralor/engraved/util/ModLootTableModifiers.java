/*
 * Adds an extra item drop to ancient city loot. modifyLootTables registers a listener on the loot
 * table modify event, so it must be called during setup to have any effect. Each call registers
 * another listener.
 */
package net.jalralor.engraved.util;

import net.fabricmc.fabric.api.loot.v3.LootTableEvents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

public class ModLootTableModifiers {
    public static void modifyLootTables() {
        LootTableEvents.MODIFY.register(((key, tableBuilder, source, registries) -> {
            // Other tables pass through unchanged; only the ancient city key gets the new pool.
            if (BuiltInLootTables.ANCIENT_CITY.equals(key)) {
                // One roll, gated by a 30% chance, yields exactly one shard because the uniform
                // count range runs from 1 to 1.
                LootPool.Builder poolBuilder = LootPool.lootPool()
                        .setRolls(ConstantValue.exactly(1f))
                        .when(LootItemRandomChanceCondition.randomChance(0.3f))
                        .add(LootItem.lootTableItem(ModItems.ENGRAVIUM_SHARDS))
                        .apply(SetItemCountFunction.setCount(UniformGenerator.between(1, 1)).build());
                // The pool is added alongside the table's existing pools, so the normal loot still
                // drops.
                tableBuilder.withPool(poolBuilder);
            }
        }));
    }
}
