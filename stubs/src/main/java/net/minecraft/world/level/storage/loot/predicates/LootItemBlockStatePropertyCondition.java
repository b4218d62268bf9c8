// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: passes when the broken block is this block with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.Codec;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) implements LootItemCondition {
    private static final Codec<Block> BLOCK = BuiltInRegistries.BLOCK.byNameCodec();
    public static final MapCodec<LootItemBlockStatePropertyCondition> MAP_CODEC = MapCodec.of((condition, out) -> {
        out.add("block", BLOCK.encode(condition.block));
        if (condition.properties != null) out.add("properties", StatePropertiesPredicate.CODEC.encode(condition.properties));
    }, in -> new LootItemBlockStatePropertyCondition(BLOCK.decode(in.get("block")), in.has("properties") ? StatePropertiesPredicate.CODEC.decode(in.get("properties")) : null));

    public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }

    @Override public boolean test(LootContext context) {
        return context.getBlockState() != null && context.getBlockState().is(block) && (properties == null || properties.matches(context.getBlockState()));
    }

    @Override public MapCodec<LootItemBlockStatePropertyCondition> codec() { return MAP_CODEC; }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties;

        private Builder(Block block) { this.block = block; }

        public Builder setProperties(StatePropertiesPredicate.Builder builder) { properties = builder.build(); return this; }

        @Override public LootItemCondition build() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}
