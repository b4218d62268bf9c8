// Stand-in for Minecraft's DamageSources: builds damage sources from a level's damage type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final HolderLookup.RegistryLookup<DamageType> damageTypes;

    public DamageSources(HolderLookup.Provider registries) { damageTypes = registries.lookupOrThrow(Registries.DAMAGE_TYPE); }

    public DamageSource source(ResourceKey<DamageType> key, Entity entity) { return new DamageSource(damageTypes.getOrThrow(key), entity); }

    public DamageSource generic() { return source(DamageTypes.GENERIC, null); }

    public DamageSource fall() { return source(DamageTypes.FALL, null); }

    /**
     * Ignores the direct entity, which Minecraft's damage source keeps as well.
     */
    public DamageSource explosion(Entity direct, Entity causing) {
        return source(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, causing);
    }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }
}
