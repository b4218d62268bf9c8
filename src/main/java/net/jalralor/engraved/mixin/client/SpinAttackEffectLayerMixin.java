/*
 * Swaps the riptide spin-attack effect for a fire-textured one when the rendered player is in an
 * auto spin attack and holds an engravium greatsword whose spirit stone behavior is orange. It
 * runs before vanilla submit. On a match it submits the layer's own spin model with the custom
 * texture and then cancels, so the vanilla effect is not drawn. In every other case vanilla
 * rendering goes ahead unchanged. The player comes from the entity attached through
 * EntityRenderStateAddon, and non-players or unset entities return early.
 */
package net.jalralor.engraved.mixin.client;

import com.mojang.blaze3d.vertex.PoseStack;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.behavior.OrangeSpiritStoneBehavior;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.client.model.effects.SpinAttackEffectModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.SpinAttackEffectLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SpinAttackEffectLayer.class)
public abstract class SpinAttackEffectLayerMixin {

    @Shadow @Final private SpinAttackEffectModel model;

    @Inject(method = "submit(Lcom/mojang/blaze3d/vertex/PoseStack;Lnet/minecraft/client/renderer/SubmitNodeCollector;ILnet/minecraft/client/renderer/entity/state/AvatarRenderState;FF)V",
            at = @At(
                    value = "HEAD"
            ),
            cancellable = true)
    private void customRiptide(PoseStack matrixStack,
                               SubmitNodeCollector orderedRenderCommandQueue,
                               int light,
                               AvatarRenderState playerEntityRenderState,
                               float yaw,
                               float pitch,
                               CallbackInfo ci) {
        EntityRenderStateAddon addon = (EntityRenderStateAddon) playerEntityRenderState;
        if (!(addon.entity() instanceof Player player)) return;
        // Either hand can trigger the replacement, and hands are checked in InteractionHand order.
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack stack = player.getItemInHand(hand);
            // Only greatsword stacks pass, and any other item moves on to the next hand.
            boolean holdingGreatsword = stack != null && stack.is(ModItems.ENGRAVIUM_GREATSWORD);
            // During an auto spin attack with a greatsword whose stone's behavior is the orange
            // one, the fire texture replaces the vanilla effect.
            if (playerEntityRenderState.isAutoSpinAttack && holdingGreatsword) {
                if (SpiritStoneItem.fromComponent(stack).getBehavior() instanceof OrangeSpiritStoneBehavior) {
                    // The shadowed spin model is reused with only its render type changed to the
                    // mod's fire dash texture, so the vanilla geometry and the state's outline
                    // color are kept.
                    orderedRenderCommandQueue.submitModel(
                            this.model,
                            playerEntityRenderState,
                            matrixStack,
                            this.model.renderType(Engraved.id("textures/entity/fire_dash.png")),
                            255,
                            OverlayTexture.NO_OVERLAY,
                            playerEntityRenderState.outlineColor,
                            null
                    );
                    // Cancelling stops the vanilla submit, so the vanilla riptide texture is not
                    // drawn alongside the fire one.
                    ci.cancel();
                }
            }
        }
    }

}
