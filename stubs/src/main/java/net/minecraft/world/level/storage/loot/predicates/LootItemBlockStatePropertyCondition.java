// Stand-in for Minecraft's LootItemBlockStatePropertyCondition: passes when the broken block is this block with these property values.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import java.util.Map;
import net.minecraft.advancements.criterion.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItemBlockStatePropertyCondition(Block block, StatePropertiesPredicate properties) implements LootItemCondition {
    private static final Codec<Block> BLOCK = BuiltInRegistries.BLOCK.byNameCodec();
    /**
     * Always writes a properties field, even for an empty predicate, where Minecraft's format
     * leaves it out when unset.
     */
    public static final MapCodec<LootItemBlockStatePropertyCondition> MAP_CODEC = MapCodec.of((c, out) -> { out.add("block", BLOCK.encode(c.block)); out.add("properties", StatePropertiesPredicate.CODEC.encode(c.properties)); },
            in -> new LootItemBlockStatePropertyCondition(BLOCK.decode(in.get("block")), StatePropertiesPredicate.CODEC.decode(in.get("properties"))));

    public static Builder hasBlockStateProperties(Block block) { return new Builder(block); }
    @Override public boolean test(LootContext context) { BlockState state = context.getBlockState(); return state != null && state.is(block) && properties.matches(state); }

    public static class Builder implements LootItemCondition.Builder {
        private final Block block;
        private StatePropertiesPredicate properties = new StatePropertiesPredicate(Map.of());

        private Builder(Block block) { this.block = block; }
        public Builder setProperties(StatePropertiesPredicate.Builder builder) { properties = builder.build(); return this; }
        @Override public LootItemCondition build() { return new LootItemBlockStatePropertyCondition(block, properties); }
    }
}
