/*
 * Fires a one-shot shockwave when the user's green bar holds at least 60. It spends the charge,
 * sets a cooldown, and plays an explosion sound and a shockwave particle. It then pushes and
 * damages nearby entities around the user's block. It returns false in every case, so no held use
 * starts and the greatsword answers FAIL.
 */
package net.jalralor.engraved.item.behavior;

import java.util.List;

import net.jalralor.engraved.registry.ModParticles;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class GreenSpiritStoneBehavior implements SpiritStoneBehavior {
    @Override
    public boolean onUse(Level world, Player user, ItemStack stack, InteractionHand hand) {
        EngravedComponent component = EngravedComponent.get(user);
        if (component.getGreenBar() >= 60) {
            // Creative players keep their charge but still get the 20-tick cooldown below. For
            // example, 75 charge leaves 15.
            if (!user.isCreative()) component.setGreenBar(component.getGreenBar() - 60);
            user.getCooldowns().addCooldown(user.getItemInHand(hand), 20);

            world.playSound(null, user.getX(), user.getY(), user.getZ(), SoundEvents.GENERIC_EXPLODE, SoundSource.PLAYERS, 0.7F, 1.0F);

            if (world instanceof ServerLevel serverLevel) {
                serverLevel.sendParticles(ModParticles.SHOCKWAVE, user.getX(), user.getY() + 0.95, user.getZ(), 1, 0, 0, 0, 0D);
            }

            double pushRadius = 2.5;
            BlockPos pos = user.blockPosition();
            // Inflating the user's one-block box by 2.5 on each side gives a 6 by 6 by 6 box
            // around that block.
            AABB area = new AABB(pos).inflate(pushRadius);
            List<Entity> nearbyEntities = world.getEntitiesOfClass(Entity.class, area, Entity::isAlive);

            for (Entity entity : nearbyEntities) {
                // Fire is put out on every entity caught, including the user and dropped items,
                // before the filter below runs.
                entity.clearFire();
                if (entity != user && !(entity instanceof ItemEntity)) {
                    if (world instanceof ServerLevel serverWorld) {
                        // Direction is measured from a point one block below the block corner, so
                        // targets at the user's height are pushed outward and upward. Vertical
                        // push is scaled by 0.8.
                        Vec3 blockPosVec = new Vec3(pos.getX(), pos.getY() - 1, pos.getZ());

                        Vec3 entityPos = entity.position();
                        Vec3 direction = entityPos.subtract(blockPosVec).normalize();

                        double strength = 0.6;

                        entity.push(direction.x * strength, direction.y * strength * 0.8, direction.z * strength);
                        // Marking the entity makes the new velocity reach clients.
                        entity.hurtMarked = true;

                        // Entities that report always ticking take 15 explosion damage credited to
                        // the user; all others take 12.
                        if (!entity.isAlwaysTicking())
                            entity.hurtServer(serverWorld, entity.damageSources().explosion(user, user), 12.0F);
                        else entity.hurtServer(serverWorld, entity.damageSources().explosion(user, user), 15.0F);
                    }
                }
            }
        }
        return false;
    }
}
