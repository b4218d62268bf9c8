// Stand-in for Minecraft's LootTable: pools rolled together into item stacks.
package net.minecraft.world.level.storage.loot;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

/** type: the kind of roll the table is for, e.g. minecraft:block. */
public record LootTable(Identifier type, List<LootPool> pools) {
    public static final Codec<LootTable> CODEC = MapCodec.<LootTable>of((table, out) -> {
        if (table.type != null) out.add("type", Identifier.CODEC.encode(table.type));
        out.add("pools", LootPool.CODEC.listOf().encode(table.pools));
    }, in -> new LootTable(Identifier.CODEC.fieldOf("type").decode(in), LootPool.CODEC.listOf().decode(in.get("pools")))).codec();

    public List<ItemStack> getRandomItems(LootContext context) {
        List<ItemStack> items = new ArrayList<>();
        pools.forEach(pool -> pool.addRandomItems(items::add, context));
        return items;
    }

    public static Builder lootTable() { return new Builder(); }
    /** A builder holding this table's kind and pools, for changing a loaded table. */
    public Builder toBuilder() { return lootTable().setParamSet(type).pools(pools); }

    public static class Builder {
        private final List<LootPool> pools = new ArrayList<>();
        private Identifier type;

        public Builder setParamSet(Identifier type) { this.type = type; return this; }
        public Builder withPool(LootPool.Builder pool) { pools.add(pool.build()); return this; }
        public Builder pools(Collection<LootPool> added) { pools.addAll(added); return this; }
        public LootTable build() { return new LootTable(type, List.copyOf(pools)); }
    }
}
