// Stand-in for Minecraft's BuiltInLootTables: keys of the game's own loot tables the mod changes.
package net.minecraft.world.level.storage.loot;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class BuiltInLootTables {
    public static final ResourceKey<LootTable> ANCIENT_CITY = ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("chests/ancient_city"));
}
