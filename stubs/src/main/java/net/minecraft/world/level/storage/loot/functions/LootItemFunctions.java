// Stand-in for Minecraft's LootItemFunctions: the loot function kinds, read and written by a "function" field.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class LootItemFunctions {
    private static final Registry<MapCodec<? extends LootItemFunction>> TYPES = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_function_type")));

    static { Registry.register(TYPES, Identifier.withDefaultNamespace("set_count"), SetItemCountFunction.MAP_CODEC); }

    public static final Codec<LootItemFunction> CODEC = TYPES.byNameCodec().<LootItemFunction>dispatch("function", LootItemFunction::codec, codec -> codec);
}
