/*
 * Defines one render pipeline and a matching RenderType for a pink beam, drawn as coloured quads
 * using the position_color shaders.
 */
package net.jalralor.engraved.registry;

import com.mojang.blaze3d.pipeline.BlendFunction;
import com.mojang.blaze3d.pipeline.ColorTargetState;
import com.mojang.blaze3d.pipeline.DepthStencilState;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.CompareOp;
import com.mojang.blaze3d.vertex.DefaultVertexFormat;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.Optional;

import net.jalralor.engraved.Engraved;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.rendertype.RenderSetup;
import net.minecraft.client.renderer.rendertype.RenderType;

public interface ModRendering {
	RenderPipeline PINK_BEAM_PIPELINE = RenderPipelines.register(
			RenderPipeline.builder(RenderPipelines.MATRICES_FOG_SNIPPET)
			.withLocation(Engraved.id("pipeline/pink_beam"))
			.withVertexShader("core/position_color")
			.withFragmentShader("core/position_color")
			.withColorTargetState(new ColorTargetState(Optional.of(BlendFunction.ADDITIVE), 15))
			.withVertexFormat(DefaultVertexFormat.POSITION_COLOR_NORMAL, VertexFormat.Mode.QUADS)
			.withDepthStencilState(new DepthStencilState(CompareOp.LESS_THAN_OR_EQUAL, true))
			.build()
	);
	/**
	 * sortOnUpload sorts the quads before upload.
	 */
	RenderType PINK_BEAM_LAYER = RenderType.create("pink_beam", RenderSetup.builder(PINK_BEAM_PIPELINE).sortOnUpload().createRenderSetup());

	static void init() {}
}
