/*
 * Wraps the call that method_1606 makes to class_746.method_5872. While the player uses the
 * greatsword with a pink spirit stone, both values are halved and capped; otherwise the call
 * passes through unchanged.
 */
package net.jalralor.engraved.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.class_312;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_312.class)
public class MouseMixin {
    @WrapOperation(method = "method_1606", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_746;method_5872(DD)V"))
    private void engraved$lockPitch(class_746 player, double yaw, double pitch, Operation<Void> original){
        if (EngraviumGreatswordItem.isUsing(player) && SpiritStoneItem.isIn(player.method_6030(), ModItems.PINK_SPIRIT_STONE)){
            // Each value is halved, then clamped to [-4, 4]; for example, 12 becomes 4 and 5
            // becomes 2.5.
            original.call(player, Math.clamp(yaw / 2, -4, 4), Math.clamp(pitch / 2, -4, 4));
            return;
        }
        original.call(player, yaw, pitch);
    }
}
