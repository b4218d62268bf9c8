// Stand-in for Minecraft's LootItemConditions: the loot condition kinds, read and written by a "condition" field.
package net.minecraft.world.level.storage.loot.predicates;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class LootItemConditions {
    private static final Registry<MapCodec<? extends LootItemCondition>> TYPES = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_condition_type")));

    static {
        Registry.register(TYPES, Identifier.withDefaultNamespace("random_chance"), LootItemRandomChanceCondition.MAP_CODEC);
        Registry.register(TYPES, Identifier.withDefaultNamespace("block_state_property"), LootItemBlockStatePropertyCondition.MAP_CODEC);
    }

    public static final Codec<LootItemCondition> CODEC = TYPES.byNameCodec().<LootItemCondition>dispatch("condition", LootItemCondition::codec, codec -> codec);
}
