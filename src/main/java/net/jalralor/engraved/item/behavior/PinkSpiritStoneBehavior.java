/*
 * Runs a held beam. Use starts only when the pink bar holds at least 30. Each use tick casts the
 * beam in short steps from the eyes, damages living targets along it until a block stops it, and
 * drains 0.8 charge. Damage grows with how long the beam has been held, and strong hits disable a
 * shield that a player is using. Use ends once the bar reaches 0.
 */
package net.jalralor.engraved.item.behavior;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class PinkSpiritStoneBehavior implements SpiritStoneBehavior {
    @Override
    public boolean onUse(Level world, Player user, ItemStack stack, InteractionHand hand) {
        // Below 30 charge no use starts, yet true is still returned, so the greatsword answers
        // CONSUME either way.
        if (EngravedComponent.get(user).getPinkBar() >= 30f) {
            user.startUsingItem(hand);
            return true;
        }
        return true;
    }

    @Override
    public void useTick(Level world, LivingEntity user, ItemStack stack, int remainingUseTicks) {
        if (user.isAlive()) {
            user.setSwimming(false);
            user.setYBodyRot(user.yHeadRot);

            // Entities already hit this tick go into this list. Neighboring steps overlap, so the
            // list keeps each target from taking damage more than once per tick.
            List<Entity> entityBlacklist = new ArrayList<>();
            double maxSteps = 32;

            // Steps go 1, 1.8, 2.6 and so on while below 32, which is about 39 per tick. Each step
            // clips again from the eyes out to that distance.
            for (double step = 1; step < maxSteps; step += 0.8) {
                HitResult hitResult = raycast(user, step, 0, false);
                Vec3 hitPos = hitResult.getLocation();

                // The first step whose clip hits a block ends the beam, so nothing behind a wall
                // is hurt.
                if (hitResult.getType() != HitResult.Type.MISS) break;

                // A 0.8 cube at the step point finds living, non-creative, non-spectator targets
                // not yet hit, excluding the user.
                List<Entity> hitEntities = world.getEntities(user, AABB.ofSize(hitPos, 0.8, 0.8, 0.8),
                        EntitySelector.LIVING_ENTITY_STILL_ALIVE.and(target -> !entityBlacklist.contains(target)).and(EntitySelector.NO_CREATIVE_OR_SPECTATOR));

                if (!hitEntities.isEmpty()) {
                    entityBlacklist.addAll(hitEntities);

                    for (Entity entity : hitEntities) {
                        if (world instanceof ServerLevel serverWorld && user instanceof Player player) {
                            float damage = 3.5F;
                            // Hold time adds 0.02 per tick up to 3.5 extra, which is reached at
                            // 175 ticks. After 100 ticks, for example, the damage is 3.5 + 2.0 =
                            // 5.5.
                            damage += Math.clamp(0.02F * user.getTicksUsingItem(), 0, 3.5F);

                            if (!FabricLoader.getInstance().isModLoaded("enchancement")) {
                                Holder.Reference<Enchantment> registrySharpness = world.registryAccess().getOrThrow(Enchantments.SHARPNESS);
                                // Unless one specific other mod is loaded, a flat 0.4 plus 0.1 per
                                // Sharpness level is added. With no Sharpness at 100 ticks this
                                // gives 5.9.
                                damage += 0.4F + EnchantmentHelper.getItemEnchantmentLevel(registrySharpness, stack) * 0.1F;
                            }

                            // At 5 or more damage, a player using a shield gets it on a 100-tick
                            // cooldown and stops using it. Reaching 5 takes 55 ticks of holding
                            // when the flat bonus applies, and 75 ticks when it does not.
                            if (damage >= 5 && entity instanceof Player hitPlayer && hitPlayer.getUseItem().getItem() instanceof ShieldItem) {
                                hitPlayer.getCooldowns().addCooldown(hitPlayer.getUseItem(), 100);
                                hitPlayer.releaseUsingItem();
                            }

                            entity.hurtServer(serverWorld, Engraved.createPinkBeamDamageSource(player, serverWorld), damage);
                        }
                    }
                }

                // Every third tick of use, the laser sound plays at each step point with a pitch
                // of 0.5, 0.6 or 0.7.
                if (user.getTicksUsingItem() % 3 == 0) {
                    user.level().playSound(null, hitPos.x(), hitPos.y(), hitPos.z(), ModSounds.LASER_ACTIVE, SoundSource.PLAYERS,
                            1, 0.6f + user.getRandom().nextIntBetweenInclusive(-1, 1) * 0.1f);
                }
            }

            if (user instanceof Player player) {
                EngravedComponent component = EngravedComponent.get(player);

                // Drain is 0.8 per tick, so a bar starting at the 30 minimum lasts about 38 ticks.
                if (!player.isCreative()) component.setPinkBar(component.getPinkBar() - 0.8F);

                if (component.getPinkBar() <= 0) {
                    user.releaseUsingItem();
                    player.getInventory().setSelectedSlot(player.getInventory().getSelectedSlot());
                }
            }
        }
    }

    /**
     * Casts from the eye position along the view vector for maxDistance blocks against block
     * collision shapes, counting fluids only when asked. The beam passes tickProgress 0 and
     * ignores fluids.
     */
    public HitResult raycast(Entity entity, double maxDistance, float tickProgress, boolean includeFluids) {
        Vec3 eyePos = entity.getEyePosition(tickProgress);
        Vec3 viewVec = entity.getViewVector(tickProgress);

        Vec3 endPos = eyePos.add(viewVec.x * maxDistance, viewVec.y * maxDistance, viewVec.z * maxDistance);
        return entity.level().clip(new ClipContext(eyePos, endPos, ClipContext.Block.COLLIDER, includeFluids ? ClipContext.Fluid.ANY : ClipContext.Fluid.NONE, entity));
    }
}
