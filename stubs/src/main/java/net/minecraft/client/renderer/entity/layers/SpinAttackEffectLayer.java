// Stand-in for Minecraft's SpinAttackEffectLayer: the riptide spiral.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.effects.SpinAttackEffectModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class SpinAttackEffectLayer extends RenderLayer<AvatarRenderState> {
    /**
     * Built directly here; Minecraft bakes it from the entity model layers.
     */
    private final SpinAttackEffectModel model = new SpinAttackEffectModel();

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, AvatarRenderState state, float yRot, float xRot) {
        if (state.isAutoSpinAttack) collector.submitModel(model, state, poseStack, model.renderType(Identifier.withDefaultNamespace("textures/entity/trident_riptide.png")), light, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
    }
}
