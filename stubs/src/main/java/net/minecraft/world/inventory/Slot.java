// Stand-in for Minecraft's Slot: a menu slot holding a stack.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private ItemStack item;

    public Slot(ItemStack item) { this.item = item; }

    public ItemStack getItem() { return item; }

    public void set(ItemStack stack) { item = stack; }

    public boolean allowModification(Player player) { return true; }
}
