// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns counted down in ticks.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private int tickCount;

    public void addCooldown(ItemStack stack, int ticks) { endTicks.put(stack.getItem(), tickCount + ticks); }

    /** Ticks left on the item's cooldown. */
    public int getRemaining(ItemStack stack) { return Math.max(0, endTicks.getOrDefault(stack.getItem(), tickCount) - tickCount); }

    public void tick() { tickCount++; endTicks.values().removeIf(end -> end <= tickCount); }
}
