// Stand-in for Minecraft's LootItemFunction: changes a stack a loot entry gave.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public interface LootItemFunction {
    ItemStack apply(ItemStack stack, LootContext context);

    interface Builder { LootItemFunction build(); }
}
