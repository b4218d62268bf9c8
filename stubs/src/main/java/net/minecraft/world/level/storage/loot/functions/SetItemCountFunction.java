// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a drawn number.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public record SetItemCountFunction(NumberProvider value) implements LootItemFunction {
    public static LootItemFunction.Builder setCount(NumberProvider value) { return () -> new SetItemCountFunction(value); }
    /**
     * Always replaces the count, lacking Minecraft's option to add to it.
     */
    @Override public ItemStack apply(ItemStack stack, LootContext context) { stack.setCount(value.getInt(context)); return stack; }
}
