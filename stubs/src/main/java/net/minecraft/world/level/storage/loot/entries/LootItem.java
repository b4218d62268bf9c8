// Stand-in for Minecraft's LootItem: an entry giving one of an item, the only entry kind here.
package net.minecraft.world.level.storage.loot.entries;

import com.mojang.serialization.*;
import java.util.function.Consumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;

public record LootItem(Item item) implements LootPoolEntryContainer {
    public static final Codec<LootPoolEntryContainer> CODEC = Codec.STRING.dispatch("type", entry -> "minecraft:item",
            type -> MapCodec.field("name", BuiltInRegistries.ITEM.byNameCodec()).xmap(LootItem::new, LootItem::item));

    public static LootPoolEntryContainer.Builder lootTableItem(ItemLike item) { return () -> new LootItem(item.asItem()); }
    /**
     * Always one item: the entry has none of the weight, conditions or functions Minecraft's can
     * carry.
     */
    @Override public void createItemStack(Consumer<ItemStack> output, LootContext context) { output.accept(new ItemStack(item)); }
}
