// Stand-in for Minecraft's ItemCooldowns: per-item cooldowns counted down in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public void addCooldown(ItemStack stack, int ticks) { cooldowns.put(stack.getItem(), new int[]{tickCount, tickCount + ticks}); }

    public boolean isOnCooldown(ItemStack stack) { return getCooldownPercent(stack, 0) > 0; }

    public float getCooldownPercent(ItemStack stack, float partialTick) {
        int[] span = cooldowns.get(stack.getItem());
        if (span == null) return 0;
        return Math.max(0, (span[1] - (tickCount + partialTick)) / (span[1] - span[0]));
    }

    /** Ticks left on the item's cooldown. */
    public int getRemaining(ItemStack stack) { int[] span = cooldowns.get(stack.getItem()); return span == null ? 0 : Math.max(0, span[1] - tickCount); }

    public void tick() { tickCount++; cooldowns.values().removeIf(span -> span[1] <= tickCount); }
}
