/*
 * Adds greatsword blocking for players. While the greatsword is in use, an attacker with an axe
 * puts it on an 80-tick cooldown. With a blue spirit stone attached, hits from an attacker within
 * 70 degrees of the look direction are halved before absorption and turned into bar gains in
 * EngravedComponent. The sweep-attack particle is swapped for the skin's particle, and an offhand
 * empty stone turns orange while the player spin-attacks on fire.
 */
package net.jalralor.engraved.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public abstract class PlayerMixin extends LivingEntity {

    /**
     * The player's own cooldown tracker, shadowed so the blocking hook can add a cooldown
     * directly.
     */
    @Shadow
    @Final
    private ItemCooldowns cooldowns;

    protected PlayerMixin(EntityType<? extends LivingEntity> entityType, Level world) {
        super(entityType, world);
    }

    @Inject(method = "blockUsingItem", at = @At("HEAD"))
    private void axeDisablesStuff(ServerLevel world, LivingEntity attacker, CallbackInfo ci) {
        if (attacker.getMainHandItem().is(ItemTags.AXES)) {
            if (this.getUseItem().is(ModItems.ENGRAVIUM_GREATSWORD)) {
                // 80 ticks is four seconds at the normal twenty ticks per second.
                this.cooldowns.addCooldown(this.getUseItem(), 80);
            }
        }
    }

    /**
     * Wraps the absorption call in actuallyHurt, so the halved amount still goes through the
     * original reductions.
     */
    @WrapOperation(method = "actuallyHurt", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/player/Player;getDamageAfterMagicAbsorb(Lnet/minecraft/world/damagesource/DamageSource;F)F"))
    private float blockSomeDamage(Player instance, DamageSource source, float amount, Operation<Float> original) {
        if (EngraviumGreatswordItem.isUsing(instance)) {
            if (SpiritStoneItem.isIn(instance.getUseItem(), ModItems.BLUE_SPIRIT_STONE)) {
                if (source.getEntity() != null) {
                    // Only hits whose causing entity is within 70 degrees of where the player
                    // looks are blocked; all others take the unchanged call at the end.
                    if (isFacingAttacker(instance, source.getEntity(), 70.0)) {
                        float finalDamage = original.call(instance, source, amount / 2);

                        if (source.getEntity() instanceof LivingEntity livingEntity) {
                            // An axe in the attacker's main hand breaks the block: the greatsword
                            // goes on cooldown and the player stops using it, but this hit is
                            // still halved.
                            if (livingEntity.getMainHandItem().getItem() instanceof AxeItem) {
                                instance.getCooldowns().addCooldown(instance.getUseItem(), 80);
                                instance.releaseUsingItem();
                            }
                        }

                        instance.level().playSound(null, instance.getX(), instance.getY(), instance.getZ(), ModSounds.BLOCKING_SOUND, SoundSource.PLAYERS, 0.9f, 0.125f + (this.getRandom().nextIntBetweenInclusive(-1, 1) * 0.1f));
                        // The bars grow with the damage actually taken: 10 incoming damage reduced
                        // to 5 adds 30 pink, 50 orange and 40 green.
                        EngravedComponent.get(instance).setPinkBar(EngravedComponent.get(instance).getPinkBar() + (finalDamage * 6));
                        EngravedComponent.get(instance).setOrangeBar(EngravedComponent.get(instance).getOrangeBar() + (finalDamage * 10));
                        EngravedComponent.get(instance).setGreenBar(EngravedComponent.get(instance).getGreenBar() + (finalDamage * 8));
                        return finalDamage;
                    }
                }

            }
        }
        return original.call(instance, source, amount);
    }

    @Unique
    public boolean isFacingAttacker(Player player, Entity attacker, double thresholdDegrees) {
        Vec3 playerLook = player.getViewVector(1.0F).normalize();
        Vec3 toAttacker = attacker.position().subtract(player.position()).normalize();
        double dot = playerLook.dot(toAttacker);

        double angleThresholdRadians = Math.toRadians(thresholdDegrees);
        double cosThreshold = Math.cos(angleThresholdRadians);
        return dot >= cosThreshold;
    }


    /**
     * Replaces only the particle argument of the sweep's sendParticles call; position, count and
     * speed stay as vanilla passes them.
     */
    @ModifyArg(method = "doSweepAttack", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;sendParticles(Lnet/minecraft/core/particles/ParticleOptions;DDDIDDDD)I"), index = 0)
    private ParticleOptions injectSpawnSweepAttackParticles(ParticleOptions original) {
        Player player = (Player)(Object)this;
        ItemStack stack = player.getMainHandItem();
        if (stack.getItem() instanceof EngraviumGreatswordItem) {
            GreatswordSkinType skinType = GreatswordSkinType.get(stack);
            ParticleOptions particle = skinType.getSweepParticle(stack);
            if (particle != null) {
                return particle;
            }
        }
        return original;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void getFiredUp(CallbackInfo ci) {
        Player player = (Player)(Object)this;

        // Checked at the start of every tick, so the swap happens on the first tick in which the
        // player is burning during an auto spin attack.
        if (player.isOnFire() && player.isAutoSpinAttack()) {
            if (player.getItemInHand(InteractionHand.OFF_HAND).is(ModItems.EMPTY_SPIRIT_STONE)) {
                // The whole offhand stack becomes one orange stone.
                player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.ORANGE_SPIRIT_STONE));
            }
        }
    }
}
