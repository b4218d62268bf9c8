// Stand-in for Minecraft's SpinAttackEffectLayer: the riptide spiral around a player in an auto spin attack.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.effects.SpinAttackEffectModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;

public class SpinAttackEffectLayer extends RenderLayer<AvatarRenderState> {
    public static final Identifier TEXTURE = Identifier.withDefaultNamespace("textures/entity/trident_riptide.png");
    private final SpinAttackEffectModel model = new SpinAttackEffectModel();

    @Override
    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, AvatarRenderState state, float yRot, float xRot) {
        if (!state.isAutoSpinAttack) return;
        collector.submitModel(model, state, poseStack, model.renderType(TEXTURE), light, OverlayTexture.NO_OVERLAY, state.outlineColor, null);
    }
}
