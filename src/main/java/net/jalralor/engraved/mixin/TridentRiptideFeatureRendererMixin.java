/*
 * Replaces the riptide effect drawn for a player with one using the fire_dash texture when the
 * player holds the engravium greatsword and a spirit stone value of 2 is found. The player is
 * reached through the entity stored on the render state via EntityRenderStateAddon, so states with
 * no stored player fall through to the stock code. The custom effect is submitted to the
 * class_11659 queue with field_53227 as the model.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.class_10055;
import net.minecraft.class_10169;
import net.minecraft.class_11659;
import net.minecraft.class_11683;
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
     * Passed to the queue as the model, and also used through method_23500 to build the layer for
     * the fire_dash texture.
     */
    @Shadow
    @Final
    private class_10169 field_53227;

    /**
     * Cancelling at HEAD replaces the stock effect whenever field_53459 is set, either hand holds
     * the greatsword and the checked spirit stone value is 2.
     */
    @Inject(method = "method_4203(Lnet/minecraft/class_4587;Lnet/minecraft/class_11659;ILnet/minecraft/class_10055;FF)V", at=@At("HEAD"), cancellable = true)
    private void customRiptide(class_4587 matrixStack, class_11659 orderedRenderCommandQueue, int light, class_10055 playerEntityRenderState, float limbAngle, float limbDistance, CallbackInfo ci) {

        EntityRenderStateAddon addon = (EntityRenderStateAddon) playerEntityRenderState;

        if (addon.entity() instanceof class_1657 player) {
            class_1799 mainHand = player.method_6047();
            class_1799 offHand = player.method_6079();

            // A null stack counts as not holding the greatsword.
            boolean mainUsesGreatsword = mainHand != null && mainHand.method_31574(ModItems.ENGRAVIUM_GREATSWORD);
            boolean offUsesGreatsword = offHand != null && offHand.method_31574(ModItems.ENGRAVIUM_GREATSWORD);
            if (playerEntityRenderState.field_53459 && (mainUsesGreatsword || offUsesGreatsword)) {
                // The main hand wins: once its stack has any SPIRIT_STONE value, the off hand is
                // never checked, so a main hand value of 3 with an off hand value of 2 leaves the
                // stock effect in place.
                if (mainHand.method_58694(ModItemComponents.SPIRIT_STONE) != null) {
                    if (mainHand.method_58694(ModItemComponents.SPIRIT_STONE) == 2) {
                        orderedRenderCommandQueue.method_73489(
                                this.field_53227,
                                playerEntityRenderState,
                                matrixStack,
                                field_53227.method_23500(class_2960.method_60655("engraved", "textures/entity/fire_dash.png")),
                                255,
                                class_4608.field_21444,
                                playerEntityRenderState.field_61821,
                                (class_11683.class_11792) null
                        );
                        // Reached only after the custom effect is queued; every other path returns
                        // normally and the stock rendering in method_4203 goes on.
                        ci.cancel();
                    }
                } else if (offHand.method_58694(ModItemComponents.SPIRIT_STONE) != null) {
                    if (offHand.method_58694(ModItemComponents.SPIRIT_STONE) == 2) {
                        orderedRenderCommandQueue.method_73489(
                                this.field_53227,
                                playerEntityRenderState,
                                matrixStack,
                                field_53227.method_23500(class_2960.method_60655("engraved", "textures/entity/fire_dash.png")),
                                255,
                                class_4608.field_21444,
                                playerEntityRenderState.field_61821,
                                (class_11683.class_11792) null
                        );
                        ci.cancel();
                    }
                }
            }
        }
    }

}
