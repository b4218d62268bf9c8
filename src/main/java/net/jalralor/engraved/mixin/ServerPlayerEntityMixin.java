/*
 * When the main-hand stack is an engravium greatsword whose skin yields a sweep particle, the
 * method_18751 packet send inside method_7277 is skipped and the particle is spawned through
 * method_65096 instead; otherwise the send goes ahead unchanged.
 */
package net.jalralor.engraved.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.misc.SkinType;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2394;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_3215;
import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_3222.class)
public abstract class ServerPlayerEntityMixin {

    @WrapOperation(method = "method_7277", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_3215;method_18751(Lnet/minecraft/class_1297;Lnet/minecraft/class_2596;)V"))
    private void alwaysSweep(class_3215 instance, class_1297 entity, class_2596<? super class_2602> packet, Operation<Void> original) {
        class_3222 player = (class_3222) (Object) this; // Get the player
        class_1799 stack = player.method_6047();

        if(stack.method_7909() instanceof EngraviumGreatswordItem) {
            SkinType skinType = SkinType.fromComponent(stack);
            class_2394 particle = skinType.getSweep(stack);
            if(particle != null) {
                // Yaw from method_36454 is scaled by 0.017453292 (π/180) into radians; d and e
                // become the x and z offset from the player, at method_23323(0.5) height, and are
                // also passed as the particle's direction arguments.
                double d = -class_3532.method_15374(player.method_36454() * 0.017453292F);
                double e = class_3532.method_15362(player.method_36454() * 0.017453292F);
                player.method_51469().method_65096(particle, player.method_23317() + d, player.method_23323(0.5), player.method_23321() + e, 0, d, 0.0, e, 0.0);
                // Returning without calling original means the wrapped packet is not sent for this
                // sweep.
                return;
            }
        }
        original.call(instance, entity, packet);
    }

}
