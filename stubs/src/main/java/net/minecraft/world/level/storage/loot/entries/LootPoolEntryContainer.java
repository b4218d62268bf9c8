// Stand-in for Minecraft's LootPoolEntryContainer: one entry a pool can pick.
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootPoolEntryContainer {
    void createItemStack(Consumer<ItemStack> output, LootContext context);

    interface Builder { LootPoolEntryContainer build(); }
}
