// Stand-in for Minecraft's ReloadableServerRegistries: loot tables from the class path's data packs, changed by LootTableEvents.MODIFY.
package net.minecraft.server;

import com.google.gson.JsonElement;
import java.util.*;
import net.fabricmc.fabric.api.loot.v3.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    public static class Holder {
        private final HolderLookup.Provider registries;
        private final Map<ResourceKey<LootTable>, LootTable> lootTables = new HashMap<>();

        public Holder(HolderLookup.Provider registries) { this.registries = registries; }

        /** The table's file data/<ns>/loot_table/<path>.json (or an empty table) after every MODIFY listener. */
        public LootTable getLootTable(ResourceKey<LootTable> key) {
            return lootTables.computeIfAbsent(key, k -> {
                Identifier id = k.identifier();
                List<JsonElement> files = StandInResources.all("data/" + id.getNamespace() + "/loot_table/" + id.getPath() + ".json");
                // Listeners run even without a file; the game returns the unmodified empty table
                // instead.
                LootTable.Builder builder = files.isEmpty() ? LootTable.lootTable() : LootTable.CODEC.decode(files.get(0)).toBuilder();
                // Judges by namespace alone; no data-pack or replaced source.
                LootTableSource source = id.getNamespace().equals("minecraft") ? LootTableSource.VANILLA : LootTableSource.MOD;
                LootTableEvents.MODIFY.handlers().forEach(listener -> listener.modifyLootTable(k, builder, source, registries));
                return builder.build();
            });
        }
    }
}
