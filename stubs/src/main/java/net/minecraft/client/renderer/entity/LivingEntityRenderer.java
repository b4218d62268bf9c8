// Stand-in for Minecraft's LivingEntityRenderer: poses the model, submits layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, S extends LivingEntityRenderState, M extends Model<? super S>> extends EntityRenderer<T, S> {
    protected final M model;
    protected final List<RenderLayer<S>> layers = new ArrayList<>();

    protected LivingEntityRenderer(M model) { this.model = model; }
    public M getModel() { return model; }

    @Override
    public void extractRenderState(T entity, S state, float partialTick) {
        super.extractRenderState(entity, state, partialTick);
        // Read without partial-tick interpolation here; Minecraft interpolates the rotations.
        state.yRot = entity.getYRot();
        state.xRot = entity.getXRot();
        state.isAutoSpinAttack = entity.isAutoSpinAttack();
    }

    /** Layers are drawn full bright. */
    public void submit(S state, PoseStack poseStack, SubmitNodeCollector collector) {
        // Only poses the model and runs the layers; the body itself is never submitted, unlike
        // Minecraft.
        model.setupAnim(state);
        for (RenderLayer<S> layer : layers) layer.submit(poseStack, collector, 0xF000F0, state, state.yRot, state.xRot);
    }
}
