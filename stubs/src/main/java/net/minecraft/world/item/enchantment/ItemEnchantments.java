// Stand-in for Minecraft's ItemEnchantments: enchantment levels on a stack, by enchantment id.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public record ItemEnchantments(Map<Identifier, Integer> levels) {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());

    /**
     * Casts to a reference holder, so a direct holder throws here, unlike Minecraft.
     */
    public int getLevel(Holder<Enchantment> enchantment) { return levels.getOrDefault(((Holder.Reference<Enchantment>) enchantment).key().identifier(), 0); }

    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Identifier, Integer> copy = new HashMap<>(levels);
        copy.put(((Holder.Reference<Enchantment>) enchantment).key().identifier(), level);
        return new ItemEnchantments(copy);
    }
}
