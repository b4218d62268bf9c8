// Stand-in for Minecraft's ItemOwner: what holds or shows an item.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public interface ItemOwner {
    Level level();

    LivingEntity asLivingEntity();
}
