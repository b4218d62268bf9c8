// Stand-in for Minecraft's AvatarRenderer: draws players.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.SpinAttackEffectLayer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.world.entity.player.Player;

public class AvatarRenderer extends LivingEntityRenderer<Player, AvatarRenderState, HumanoidModel<AvatarRenderState>> {
    /**
     * Adds only the spin-attack layer; Minecraft's adds armour, held items and others.
     */
    public AvatarRenderer() { super(new HumanoidModel<>()); layers.add(new SpinAttackEffectLayer()); }
    @Override public AvatarRenderState createRenderState() { return new AvatarRenderState(); }
}
