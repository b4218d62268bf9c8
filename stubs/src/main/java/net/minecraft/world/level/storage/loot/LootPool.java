// Stand-in for Minecraft's LootPool: rolls a number of times, if its conditions pass, an entry with the pool's functions applied.
package net.minecraft.world.level.storage.loot;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record LootPool(NumberProvider rolls, List<LootPoolEntryContainer> entries, List<LootItemCondition> conditions, List<LootItemFunction> functions) {
    /** Functions are not saved: no saved table has any. */
    public static final Codec<LootPool> CODEC = MapCodec.<LootPool>of((pool, out) -> {
        out.add("rolls", NumberProvider.CODEC.encode(pool.rolls));
        out.add("entries", LootItem.CODEC.listOf().encode(pool.entries));
        if (!pool.conditions.isEmpty()) out.add("conditions", LootItemCondition.CODEC.listOf().encode(pool.conditions));
    }, in -> new LootPool(NumberProvider.CODEC.decode(in.get("rolls")), LootItem.CODEC.listOf().decode(in.get("entries")),
            in.has("conditions") ? LootItemCondition.CODEC.listOf().decode(in.get("conditions")) : List.of(), List.of())).codec();

    public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
        if (entries.isEmpty() || !conditions.stream().allMatch(condition -> condition.test(context))) return;
        // Has no bonus rolls or luck, and each roll picks one entry uniformly, while Minecraft
        // weighs entries by weight and quality and adds bonus rolls from luck.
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
