// Stand-in for Minecraft's RenderTypes.
package net.minecraft.client.renderer.rendertype;

import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.resources.Identifier;

public final class RenderTypes {
    /**
     * Unlike Minecraft's, this setup enables no lightmap or overlay.
     */
    public static RenderType entityCutoutNoCull(Identifier texture) { return RenderType.create("entity_cutout_no_cull", RenderSetup.builder(RenderPipelines.ENTITY_CUTOUT_NO_CULL).withTexture("Sampler0", texture).createRenderSetup()); }
}
