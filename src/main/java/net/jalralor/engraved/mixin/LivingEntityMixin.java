/*
 * Hooks into living-entity death, fall damage and equipment damage. On death it gives spirit stone
 * rewards to the killer: a chance drop from evokers slain with the greatsword, and an offhand
 * empty stone turned green when a powered creeper dies. A player using a blue-stoned greatsword
 * while looking steeply down takes half fall damage and fills the three bars of EngravedComponent.
 * Pink beam damage does not wear down armor.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.illager.Evoker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {

    @Inject(method = "die", at = @At("HEAD"))
    private void getTheRock(DamageSource damageSource, CallbackInfo ci) {
        if (damageSource.getEntity() != null) {
            if ((Object) this instanceof Evoker evokerEntity) {
                if (damageSource.getEntity().asLivingEntity().getMainHandItem().is(ModItems.ENGRAVIUM_GREATSWORD)) {
                    if (evokerEntity.level() instanceof ServerLevel serverWorld) {
                        // nextIntBetweenInclusive(1, 2) returns 1 or 2, so the stone drops on half
                        // of qualifying kills, and only on the server level.
                        if (evokerEntity.getRandom().nextIntBetweenInclusive(1, 2) == 2) {
                            evokerEntity.spawnAtLocation(serverWorld, ModItems.EMPTY_SPIRIT_STONE);
                        }
                    }
                }
            }
            if ((Object) this instanceof Creeper creeperEntity) {
                if (creeperEntity.isPowered()) {
                    if (damageSource.getEntity().asLivingEntity().getOffhandItem().is(ModItems.EMPTY_SPIRIT_STONE)) {
                        // Replaces the whole offhand stack with one green stone, however many
                        // empty stones it held.
                        damageSource.getEntity().asLivingEntity().setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.GREEN_SPIRIT_STONE));
                    }
                }
            }
        }
    }

    @Inject(method = "calculateFallDamage", at = @At("HEAD"), cancellable = true)
    private void blockSomeFallDamage(double fallDistance, float damagePerDistance, CallbackInfoReturnable<Integer> cir) {
        LivingEntity livingEntity = (LivingEntity)(Object)this;

        if (livingEntity instanceof Player player) {
            if (player.getUseItem().is(ModItems.ENGRAVIUM_GREATSWORD)) {
                // Reads the spirit stone component of the greatsword in use; only the blue stone
                // enables reduced fall damage.
                if (player.getUseItem().get(ModItemComponents.SPIRIT_STONE).is(ModItems.BLUE_SPIRIT_STONE)) {
                    // A pitch of 70 degrees or more means the player is looking steeply downward.
                    if (player.getXRot() >= 70.0f) {
                        double d = fallDistance + 1.0E-6 - livingEntity.getAttributeValue(Attributes.SAFE_FALL_DISTANCE);

                        if (livingEntity.is(EntityTypeTags.FALL_DAMAGE_IMMUNE)) {
                            cir.setReturnValue(0);
                        } else if (Mth.floor(d * damagePerDistance * livingEntity.getAttributeValue(Attributes.FALL_DAMAGE_MULTIPLIER)) > 0) {
                            player.level().playSound(
                                    null,
                                    player.getX(),
                                    player.getY(),
                                    player.getZ(),
                                    ModSounds.BLOCKING_SOUND,
                                    SoundSource.PLAYERS,
                                    0.9f,
                                    0.125f + (player.getRandom().nextIntBetweenInclusive(-1, 1) * 0.1f)
                            );
                            // The bars grow with the raw fall distance, not the damage: a 10-block
                            // fall adds 60 pink, 100 orange and 80 green.
                            EngravedComponent.get(player).setPinkBar((float) (EngravedComponent.get(player).getPinkBar() + (fallDistance * 6)));
                            EngravedComponent.get(player).setOrangeBar((float) (EngravedComponent.get(player).getOrangeBar() + (fallDistance * 10)));
                            EngravedComponent.get(player).setGreenBar((float) (EngravedComponent.get(player).getGreenBar() + (fallDistance * 8)));
                            // Integer division halves the floored damage and rounds down. For
                            // example, a fall of 10 with a safe distance of 3 and both factors 1
                            // gives d of about 7, damage 7, and a return of 3.
                            cir.setReturnValue(Mth.floor(d * damagePerDistance * livingEntity.getAttributeValue(Attributes.FALL_DAMAGE_MULTIPLIER)) / 2);
                        }
                    }
                }
            }
        }
    }

    @Inject(method = "doHurtEquipment", at = @At("HEAD"), cancellable = true)
    private void dontHurtArmor(DamageSource damageSource, float damage, EquipmentSlot[] slots, CallbackInfo ci) {
       // Cancels the equipment-damage step for pink beam damage, so armor loses no durability from
       // it.
       if (damageSource.is(Engraved.PINK_BEAM_DAMAGE)) {
           ci.cancel();
       }
    }
}
