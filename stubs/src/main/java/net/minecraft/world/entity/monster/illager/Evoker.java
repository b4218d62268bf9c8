// Stand-in for Minecraft's Evoker.
package net.minecraft.world.entity.monster.illager;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Minecraft's Evoker extends SpellcasterIllager, not LivingEntity.
 */
public class Evoker extends LivingEntity {
    public Evoker(EntityType<? extends Evoker> type, Level level) { super(type, level); }
}
