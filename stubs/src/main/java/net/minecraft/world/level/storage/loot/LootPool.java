// Stand-in for Minecraft's LootPool: rolls a number of times, if its conditions pass, an entry with the pool's functions applied.
package net.minecraft.world.level.storage.loot;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntries;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.LootItemFunctions;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemConditions;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.NumberProviders;

public record LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
    public static final Codec<LootPool> CODEC = MapCodec.<LootPool>of((pool, out) -> {
        out.add("rolls", NumberProviders.CODEC.encode(pool.rolls));
        out.add("entries", LootPoolEntries.CODEC.listOf().encode(pool.entries));
        if (!pool.conditions.isEmpty()) out.add("conditions", LootItemConditions.CODEC.listOf().encode(pool.conditions));
        if (!pool.functions.isEmpty()) out.add("functions", LootItemFunctions.CODEC.listOf().encode(pool.functions));
    }, in -> new LootPool(NumberProviders.CODEC.decode(in.get("rolls")), LootPoolEntries.CODEC.listOf().decode(in.get("entries")),
            in.has("conditions") ? LootItemConditions.CODEC.listOf().decode(in.get("conditions")) : List.of(),
            in.has("functions") ? LootItemFunctions.CODEC.listOf().decode(in.get("functions")) : List.of())).codec();

    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        if (entries.isEmpty() || !conditions.stream().allMatch(condition -> condition.test(context))) return;
        for (int roll = rolls.getInt(context); roll > 0; roll--) {
            entries.get(context.getRandom().nextInt(entries.size())).createItemStack(stack -> {
                for (LootItemFunction function : functions) stack = function.apply(stack, context);
                output.accept(stack);
            }, context);
        }
    }

    public static Builder lootPool() { return new Builder(); }

    public static class Builder {
        private final List<LootPoolEntryContainer> entries = new ArrayList<>();
        private final List<LootItemCondition> conditions = new ArrayList<>();
        private final List<LootItemFunction> functions = new ArrayList<>();
        private NumberProvider rolls = ConstantValue.exactly(1);

        public Builder setRolls(NumberProvider rolls) { this.rolls = rolls; return this; }

        public Builder add(LootPoolEntryContainer.Builder entry) { entries.add(entry.build()); return this; }

        public Builder when(LootItemCondition.Builder condition) { conditions.add(condition.build()); return this; }

        public Builder apply(LootItemFunction function) { functions.add(function); return this; }

        public LootPool build() { return new LootPool(rolls, List.copyOf(entries), List.copyOf(conditions), List.copyOf(functions)); }
    }
}
