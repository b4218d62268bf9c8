// Stand-in for Minecraft's LivingEntityRenderState: look and spin.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState extends EntityRenderState {
    public float yRot, xRot;
    public boolean isAutoSpinAttack;
}
