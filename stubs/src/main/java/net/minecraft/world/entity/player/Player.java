// Stand-in for Minecraft's Player: cooldowns, attacks with sweeps, its own hurt step and its components.
package net.minecraft.world.entity.player;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.ladysnake.cca.internal.StandInComponents;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private boolean creative;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        StandInComponents.attach(this);
    }

    public Inventory getInventory() { return inventory; }

    public ItemCooldowns getCooldowns() { return cooldowns; }

    public boolean isCreative() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    @Override public boolean isAlwaysTicking() { return true; }

    @Override
    public void tick() {
        super.tick();
        cooldowns.tick();
        StandInComponents.tick(this);
    }

    @Override
    protected void actuallyHurt(ServerLevel level, DamageSource source, float amount) {
        amount = this.getDamageAfterArmorAbsorb(source, amount);
        amount = this.getDamageAfterMagicAbsorb(source, amount);
        setHealth(getHealth() - amount);
    }

    /** A raised shield blocked the attacker's hit; declared here, where the mod's PlayerMixin hooks it. */
    @Override
    protected void blockUsingItem(ServerLevel level, LivingEntity attacker) { super.blockUsingItem(level, attacker); }

    /** A full-strength hit with the main hand weapon; a weapon hit on the ground sweeps. */
    public void attack(Entity target) {
        if (!(level() instanceof ServerLevel level)) return;
        Float weaponDamage = getMainHandItem().get(DataComponents.WEAPON);
        float damage = weaponDamage != null ? weaponDamage : 1.0F;
        DamageSource source = damageSources().playerAttack(this);
        target.hurtServer(level, source, damage);
        if (weaponDamage != null && fallDistance == 0) doSweepAttack(level, target, source);
    }

    protected void doSweepAttack(ServerLevel level, Entity target, DamageSource source) {
        for (LivingEntity nearby : level.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(1.0), e -> e != this && e != target)) {
            nearby.hurtServer(level, source, 1.0F);
        }
        double dx = -Math.sin(Math.toRadians(getYRot())), dz = Math.cos(Math.toRadians(getYRot()));
        level.sendParticles(ParticleTypes.SWEEP_ATTACK, getX() + dx, getY() + getType().getHeight() * 0.5, getZ() + dz, 0, dx, 0.0, dz, 0.0);
    }

    /** A respawned player takes over the old one's components as their copy strategy says. */
    public void restoreFrom(Player old, boolean keepEverything) { StandInComponents.copyForRespawn(old, this, keepEverything); }
}
