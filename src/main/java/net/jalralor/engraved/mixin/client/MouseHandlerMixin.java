/*
 * Slows mouse look while the player is using an engravium greatsword with the pink spirit stone.
 * It wraps the turn call inside turnPlayer and passes scaled, capped deltas, while all other cases
 * pass the original deltas through.
 */
package net.jalralor.engraved.mixin.client;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.player.LocalPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(MouseHandler.class)
public class MouseHandlerMixin {

    @WrapOperation(
            method = "turnPlayer",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/client/player/LocalPlayer;turn(DD)V"
            )
    )
    private void engraved$lockPitch(LocalPlayer player, double yaw, double pitch, Operation<Void> original) {
        if (
                EngraviumGreatswordItem.isUsing(player)
                        && SpiritStoneItem.isIn(player.getUseItem(), ModItems.PINK_SPIRIT_STONE)
        ) {
            // Each delta is halved and then capped to plus or minus 3. For example, yaw 10 becomes
            // 5 and then 3, while pitch -4 becomes -2 and stays uncapped.
            original.call(player, Math.clamp(yaw / 2.0, -3.0, 3.0), Math.clamp(pitch / 2.0, -3.0, 3.0));
        } else {
            original.call(player, yaw, pitch);
        }
    }

}
