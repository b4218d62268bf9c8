// Stand-in for Minecraft's HumanoidModel: arms posed from the state.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class HumanoidModel<T extends HumanoidRenderState> extends Model<T> {
    public final ModelPart rightArm = new ModelPart(), leftArm = new ModelPart();

    public HumanoidModel() { super(RenderTypes::entityCutoutNoCull); }
    /**
     * Only both arms are zeroed, while Minecraft's setupAnim poses the head, body, arms and legs.
     */
    @Override public void setupAnim(T state) { rightArm.setRotation(0, 0, 0); leftArm.setRotation(0, 0, 0); }
}
