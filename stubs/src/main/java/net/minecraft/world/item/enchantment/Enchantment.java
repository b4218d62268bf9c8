// Stand-in for Minecraft's Enchantment: which items it may go on.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;

public record Enchantment(TagKey<Item> supportedItems, int maxLevel) {
    public boolean isSupportedItem(ItemStack stack) { return stack.is(supportedItems); }
}
