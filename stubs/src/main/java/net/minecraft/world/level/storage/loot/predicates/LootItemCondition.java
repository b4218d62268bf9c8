// Stand-in for Minecraft's LootItemCondition: a test a loot roll must pass.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.*;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemCondition extends Predicate<LootContext> {
    /** The condition kinds here, saved as {"condition": kind, ...its fields}. */
    Map<String, MapCodec<? extends LootItemCondition>> KINDS = Map.of("minecraft:random_chance", LootItemRandomChanceCondition.MAP_CODEC,
            "minecraft:block_state_property", LootItemBlockStatePropertyCondition.MAP_CODEC);
    Codec<LootItemCondition> CODEC = Codec.STRING.dispatch("condition", c -> c instanceof LootItemRandomChanceCondition ? "minecraft:random_chance" : "minecraft:block_state_property", KINDS::get);

    interface Builder { LootItemCondition build(); }
}
