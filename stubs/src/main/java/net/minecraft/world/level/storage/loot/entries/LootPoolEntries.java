// Stand-in for Minecraft's LootPoolEntries: the loot entry kinds, read and written by a "type" field.
package net.minecraft.world.level.storage.loot.entries;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class LootPoolEntries {
    private static final Registry<MapCodec<? extends LootPoolEntryContainer>> TYPES = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_pool_entry_type")));

    static { Registry.register(TYPES, Identifier.withDefaultNamespace("item"), LootItem.MAP_CODEC); }

    public static final Codec<LootPoolEntryContainer> CODEC = TYPES.byNameCodec().<LootPoolEntryContainer>dispatch("type", LootPoolEntryContainer::codec, codec -> codec);
}
