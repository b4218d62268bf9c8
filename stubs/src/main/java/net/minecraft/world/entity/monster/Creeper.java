// Stand-in for Minecraft's Creeper: a mob that can be powered.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Creeper extends LivingEntity {
    private boolean powered;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }

    public boolean isPowered() { return powered; }

    public void setPowered(boolean powered) { this.powered = powered; }
}
