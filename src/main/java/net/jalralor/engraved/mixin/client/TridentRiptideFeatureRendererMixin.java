/*
 * Replaces what class_998.method_4203 draws when the player in the render state holds an Engravium
 * greatsword whose stone behaviour is orange and field_53459 is set. The player is reached through
 * EntityRenderStateAddon, and each hand is checked in turn. On a match, the shadowed field_53227
 * is submitted to the ordered command queue with the fire_dash texture.
 */
package net.jalralor.engraved.mixin.client;

import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.behavior.OrangeSpiritStoneBehavior;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.class_10055;
import net.minecraft.class_10169;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_998;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_998.class)
public abstract class TridentRiptideFeatureRendererMixin {
    /**
     * Used both to build the render layer for the fire_dash texture and as the object submitted to
     * the queue.
     */
    @Shadow @Final private class_10169 field_53227;

    /**
     * Cancels at HEAD, skipping the default rendering whenever field_53459 is set and either hand
     * holds the greatsword with the orange behaviour.
     */
    @Inject(method = "method_4203(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10055;FF)V", at = @At("HEAD"), cancellable = true)
    private void customRiptide(class_4587 matrixStack, class_11659 orderedRenderCommandQueue, int light, class_10055 playerEntityRenderState, float yaw, float pitch, CallbackInfo ci) {
        EntityRenderStateAddon addon = (EntityRenderStateAddon) playerEntityRenderState;

        // Render states whose entity is not a class_1657 skip the whole check and render normally.
        if (addon.entity() instanceof class_1657 player) {
        // Hands are checked in class_1268.values() order, and the loop keeps running after a
        // match.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = player.method_5998(hand);
            boolean holdingGreatsword = stack != null && stack.method_31574(ModItems.ENGRAVIUM_GREATSWORD);
            // SpiritStoneItem.fromComponent must give a stone with a behaviour for any greatsword
            // reaching this point, because its result is used without a null check.
            if (playerEntityRenderState.field_53459 && holdingGreatsword) {
                // Only the orange behaviour submits the fire_dash texture in place of the default.
                // Other stones keep the default effect.
                if (SpiritStoneItem.fromComponent(stack).getBehavior() instanceof OrangeSpiritStoneBehavior) {
                    // The layer is made by field_53227.method_23500 from the
                    // engraved:textures/entity/fire_dash.png identifier, and the state itself is
                    // passed along with it.
                    orderedRenderCommandQueue.method_73489(field_53227, playerEntityRenderState, matrixStack, field_53227.method_23500((class_2960.method_60655("engraved", "textures/entity/fire_dash.png"))), 255, class_4608.field_21444, playerEntityRenderState.field_61821, (class_11683.class_11792)null);
                    // Cancelling stops method_4203's own body from running for this call.
                    ci.cancel();
                }
            }
        }
    }}
}
