// Stand-in for Minecraft's RenderPipelines: the registered pipelines.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.resources.Identifier;

public final class RenderPipelines {
    private static final Map<Identifier, RenderPipeline> PIPELINES = new HashMap<>();
    public static final RenderPipeline.Snippet MATRICES_FOG_SNIPPET = new RenderPipeline.Snippet("matrices_fog");
    /**
     * Both pipelines use shaders named after themselves; Minecraft's entity_cutout_no_cull uses
     * the entity shaders with culling off.
     */
    public static final RenderPipeline GUI = simple("gui", DefaultVertexFormat.POSITION_COLOR_NORMAL), ENTITY_CUTOUT_NO_CULL = simple("entity_cutout_no_cull", DefaultVertexFormat.NEW_ENTITY);

    private static RenderPipeline simple(String name, VertexFormat format) {
        return register(RenderPipeline.builder(MATRICES_FOG_SNIPPET).withLocation(Identifier.withDefaultNamespace("pipeline/" + name)).withVertexShader("core/" + name)
                .withFragmentShader("core/" + name).withVertexFormat(format, VertexFormat.Mode.QUADS).build());
    }

    public static RenderPipeline register(RenderPipeline pipeline) {
        if (PIPELINES.putIfAbsent(pipeline.getLocation(), pipeline) != null) throw new IllegalStateException("Duplicate pipeline " + pipeline.getLocation());
        return pipeline;
    }
}
