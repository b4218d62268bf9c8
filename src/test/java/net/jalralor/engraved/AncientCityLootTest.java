/*
 * Checks that the ancient city chest table yields exactly one engravium shard about 30 percent of
 * the time and nothing otherwise, while the ice box table stays empty. Both tables are rolled ten
 * thousand times against one seeded context.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.ReloadableServerRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootTable;
import org.junit.jupiter.api.Test;

/** The loot listener gives ancient city chests a pool with one engravium shard 30 % of the time, and no other table. */
class AncientCityLootTest {
    @Test
    void ancientCityChestsSometimesHoldAShard() {
        StandInMain.boot();
        ReloadableServerRegistries.Holder tables = new ReloadableServerRegistries.Holder(BuiltInRegistries.access());
        LootTable city = tables.getLootTable(BuiltInLootTables.ANCIENT_CITY);
        LootTable iceBox = tables.getLootTable(ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/ancient_city_ice_box")));
        // The fixed seed makes every run draw the same sequence, so the ratio check at the end is
        // repeatable.
        LootContext context = new LootContext(RandomSource.create(11), null);
        int withShard = 0;
        for (int roll = 0; roll < 10000; roll++) {
            List<ItemStack> items = city.getRandomItems(context);
            // Empty rolls are the roughly 70 percent without a shard, and every roll that is not
            // empty must hold exactly one shard.
            if (items.isEmpty()) continue;
            withShard++;
            assertEquals(1, items.size());
            assertTrue(items.get(0).is(ModItems.ENGRAVIUM_SHARDS));
            assertEquals(1, items.get(0).getCount());
            assertTrue(iceBox.getRandomItems(context).isEmpty());
        }
        // With p = 0.3 over 10000 rolls the standard deviation is sqrt(0.21 / 10000), about
        // 0.0046, so the 0.015 band is a little over three deviations.
        assertEquals(0.3, withShard / 10000.0, 0.015);
    }
}
