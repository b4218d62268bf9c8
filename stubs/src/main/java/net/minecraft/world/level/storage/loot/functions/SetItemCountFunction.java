// Stand-in for Minecraft's SetItemCountFunction: sets the stack's count to a drawn number.
package net.minecraft.world.level.storage.loot.functions;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.NumberProviders;

public record SetItemCountFunction(NumberProvider value) implements LootItemFunction {
    public static final MapCodec<SetItemCountFunction> MAP_CODEC = MapCodec.field("count", NumberProviders.CODEC).xmap(SetItemCountFunction::new, SetItemCountFunction::value);

    public static LootItemFunction.Builder setCount(NumberProvider value) { return () -> new SetItemCountFunction(value); }

    @Override public ItemStack apply(ItemStack stack, LootContext context) { stack.setCount(value.getInt(context)); return stack; }

    @Override public MapCodec<SetItemCountFunction> codec() { return MAP_CODEC; }
}
