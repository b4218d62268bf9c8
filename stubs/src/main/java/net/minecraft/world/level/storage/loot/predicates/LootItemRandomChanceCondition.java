// Stand-in for Minecraft's LootItemRandomChanceCondition: passes with the given chance.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.*;

public record LootItemRandomChanceCondition(NumberProvider chance) implements LootItemCondition {
    public static final MapCodec<LootItemRandomChanceCondition> MAP_CODEC = NumberProvider.CODEC.fieldOf("chance").xmap(LootItemRandomChanceCondition::new, LootItemRandomChanceCondition::chance);

    public static LootItemCondition.Builder randomChance(float chance) { return () -> new LootItemRandomChanceCondition(ConstantValue.exactly(chance)); }
    @Override public boolean test(LootContext context) { return context.getRandom().nextFloat() < chance.getFloat(context); }
}
