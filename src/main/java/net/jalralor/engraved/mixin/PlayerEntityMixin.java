/*
 * Adds spirit stone and greatsword behaviour to class_1657. At the head of method_6090, an
 * attacker whose main-hand stack is in tag class_3489.field_42612 puts an in-use greatsword on
 * cooldown. blockSomeDamage halves damage taken while using a greatsword with a blue spirit stone
 * facing the source, then plays a sound and fills the three EngravedComponent bars from the damage
 * that remains. Sweep particles are swapped for the skin's, and each method_5773 call may turn an
 * empty spirit stone in hand into an orange one.
 */
package net.jalralor.engraved.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.misc.SkinType;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1743;
import net.minecraft.class_1796;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3489;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    @Shadow @Final private class_1796 field_7484;

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The injection never cancels method_6090; it only calls method_62835 on the in-use stack with
     * 80.
     */
    @Inject(method = "method_6090", at = @At("HEAD"))
    private void axeDisablesStuff(class_3218 world, class_1309 attacker, CallbackInfo ci) {
        if(attacker.method_6047().method_31573(class_3489.field_42612) && this.method_6030().method_31574(ModItems.ENGRAVIUM_GREATSWORD)) {
            this.field_7484.method_62835(this.method_6030(), 80);
        }
    }

    /**
     * Wraps the method_6036 call inside method_6074 so the amount passed in can be changed.
     */
    @WrapOperation(method = "method_6074", at = @At(
        value = "INVOKE",
        target = "Lnet/minecraft/class_1657;method_6036(Lnet/minecraft/class_1282;F)F"
    ))
    private float blockSomeDamage(class_1657 instance, class_1282 source, float amount, Operation<Float> original) {
        // All four conditions must hold: greatsword in use, blue spirit stone in it, a non-null
        // source entity, and that entity within 70 degrees of the look direction; otherwise the
        // call gets the unchanged amount.
        if(EngraviumGreatswordItem.isUsing(instance) && SpiritStoneItem.isIn(instance.method_6030(), ModItems.BLUE_SPIRIT_STONE) && source.method_5529() != null && this.isFacingAttacker(instance, source.method_5529(), 70)) {
            // Halving comes before the original call, so whatever it reduces applies to the half:
            // 10 incoming is passed on as 5.
            float engraviumGreatswordInitialDamage = amount / 2.0f;
            float finalDamage = original.call(instance, source, engraviumGreatswordInitialDamage);
            if(source.method_5529() instanceof class_1309 livingEntity) {
                // An attacker holding a class_1743 item puts the player's in-use stack on cooldown
                // with 80 and calls method_6075 on the player.
                if(livingEntity.method_6047().method_7909() instanceof class_1743) {
                    instance.method_7357().method_62835(instance.method_6030(), 80);
                    instance.method_6075();
                }
            }
            // Pitch is 0.125 plus a tenth of method_39332(-1, 1), e.g. 0.225 when that returns 1.
            instance.method_73183().method_43128(
                    null,
                    instance.method_23317(), instance.method_23318(), instance.method_23321(),
                    ModSounds.BLOCKING_SOUND, class_3419.field_15248, 0.9f, 0.125f + this.method_59922().method_39332(-1, 1) * 0.1f
            );
            // Bars grow from what the original call returned, not from the halved input:
            // finalDamage 3 adds 18 pink, 30 orange and 24 green.
            EngravedComponent.get(instance).setPinkBar(EngravedComponent.get(instance).getPinkBar() + (finalDamage * 6)); // Increase pink bar
            EngravedComponent.get(instance).setOrangeBar(EngravedComponent.get(instance).getOrangeBar() + (finalDamage * 10)); // Increase orange bar
            EngravedComponent.get(instance).setGreenBar(EngravedComponent.get(instance).getGreenBar() + (finalDamage * 8)); // Increase green bar
            return finalDamage;
        }
        return original.call(instance, source, amount);
    }
    /**
     * Both vectors are normalized, so the dot is the cosine of the angle between look and
     * attacker; an attacker straight behind gives -1 and fails any threshold under 180 degrees.
     */
    @Unique
    public boolean isFacingAttacker(class_1657 player, class_1297 attacker, double thresholdDegrees) {
        // Get player's look direction vector
        class_243 playerLook = player.method_5828(1.0f).method_1029();
        // Calculate vector from player to attacker
        class_243 toAttacker = attacker.method_73189().method_1020(player.method_73189()).method_1029();
        // Dot product for angle check
        double dot = playerLook.method_1026(toAttacker);
        // Convert threshold degrees to a dot product threshold
        double angleThresholdRadians = Math.toRadians(thresholdDegrees);
        // For the 70 used above this is about 0.342.
        double cosThreshold = Math.cos(angleThresholdRadians);
        // Check if the dot product is greater than the cosine threshold
        return dot >= cosThreshold;
    }

    /**
     * Replaces only argument 0, the particle, of the method_65096 call inside method_7263.
     */
    @ModifyArg(
            method = "method_7263",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_3218;method_65096(Lnet/minecraft/class_2394;DDDIDDDD)I"
            ),
            index = 0
    )
    private class_2394 injectSpawnSweepAttackParticles(class_2394 original) {
        class_1657 player = (class_1657) (Object) this; //cast the player to a player entity
        class_1799 stack = player.method_6047();
        // Only a greatsword in method_6047 uses its skin; a null from getSweep keeps the original
        // particle.
        if (stack.method_7909() instanceof EngraviumGreatswordItem) {
            SkinType skinType = SkinType.fromComponent(stack);
            class_2394 particle = skinType.getSweep(stack);
            if(particle != null) return particle;
        }
        return original;
    }

    /**
     * When method_5809 and method_6123 both return true and the stack in hand
     * class_1268.field_5810 is an empty spirit stone, that hand gets a new orange spirit stone
     * stack.
     */
    @Inject(method = "method_5773", at = @At("HEAD"))
    private void getFiredUp(CallbackInfo ci) {
        class_1657 player = (class_1657)(Object)this;
        if(player.method_5809() && player.method_6123() && player.method_5998(class_1268.field_5810).method_31574(ModItems.EMPTY_SPIRIT_STONE)) {
            player.method_6122(class_1268.field_5810, new class_1799(ModItems.ORANGE_SPIRIT_STONE));
        }
    }


}
