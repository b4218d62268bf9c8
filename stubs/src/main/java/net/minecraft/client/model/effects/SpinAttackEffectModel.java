// Stand-in for Minecraft's SpinAttackEffectModel: the riptide spiral.
package net.minecraft.client.model.effects;

import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;

public class SpinAttackEffectModel extends Model<AvatarRenderState> {
    /**
     * It has no boxes and no spinning setupAnim, unlike Minecraft's.
     */
    public SpinAttackEffectModel() { super(RenderTypes::entityCutoutNoCull); }
}
