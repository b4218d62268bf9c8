/*
 * Raises both arms of a humanoid model to follow the player's view pitch while the player is using
 * an engravium greatsword with the blue or pink spirit stone. It runs at the tail of setupAnim, so
 * its rotations replace the pose vanilla has just set. It reaches the player through the entity
 * that EntityRenderStateAddon attaches to the render state.
 */
package net.jalralor.engraved.mixin.client;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(HumanoidModel.class)
public abstract class HumanoidModelMixin<T extends HumanoidRenderState> {

    @Shadow
    @Final
    public ModelPart rightArm;

    @Shadow
    @Final
    public ModelPart leftArm;

    @Inject(method = "setupAnim(Lnet/minecraft/client/renderer/entity/state/HumanoidRenderState;)V",
            at = @At("TAIL"))
    private void raiseArmsWhileUsing(T bipedEntityRenderState, CallbackInfo ci) {
        // The cast works because EntityRenderStateMixin adds EntityRenderStateAddon to
        // EntityRenderState, which humanoid render states extend.
        EntityRenderStateAddon addon = (EntityRenderStateAddon) bipedEntityRenderState;
        // Non-player entities keep the vanilla pose, and so do states whose entity is still null.
        if (!(addon.entity() instanceof Player player)) return;

        if (
                EngraviumGreatswordItem.isUsing(player)
                        && SpiritStoneItem.isIn(player.getUseItem(), ModItems.BLUE_SPIRIT_STONE)
        ) {
            // setRotation sets all three angles, so any yaw or roll from vanilla becomes zero. Arm
            // pitch is view pitch offset by -90 degrees: pitch 0 gives -90, and pitch 30 gives
            // -60.
            this.leftArm.setRotation((float) Math.toRadians(player.getXRot() - 90), 0.0f, 0.0f);
            this.rightArm.setRotation((float) Math.toRadians(player.getXRot() - 90), 0.0f, 0.0f);
        }

        // The pink stone gets the same arm pose. With this stone, MouseHandlerMixin also slows the
        // player's look.
        if (
                EngraviumGreatswordItem.isUsing(player)
                        && SpiritStoneItem.isIn(player.getUseItem(), ModItems.PINK_SPIRIT_STONE)
        ) {
            this.leftArm.setRotation((float) Math.toRadians(player.getXRot() - 90), 0.0f, 0.0f);
            this.rightArm.setRotation((float) Math.toRadians(player.getXRot() - 90), 0.0f, 0.0f);
        }

    }

}
