// Stand-in for Blaze3D's RenderPipeline: the shaders, vertex format, blending and depth test of a draw.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;
import net.minecraft.resources.Identifier;

public record RenderPipeline(Identifier location, List<Snippet> snippets, String vertexShader, String fragmentShader, ColorTargetState colorTargetState,
        VertexFormat vertexFormat, VertexFormat.Mode mode, DepthStencilState depthStencilState) {
    public static Builder builder(Snippet... snippets) { return new Builder(List.of(snippets)); }

    public Identifier getLocation() { return location; }

    /** Shared settings a pipeline starts from. */
    public record Snippet(String name) {}

    public static final class Builder {
        private final List<Snippet> snippets;
        private Identifier location;
        private String vertexShader, fragmentShader;
        private ColorTargetState colorTargetState;
        private VertexFormat vertexFormat;
        private VertexFormat.Mode mode;
        private DepthStencilState depthStencilState;

        Builder(List<Snippet> snippets) { this.snippets = snippets; }

        public Builder withLocation(Identifier location) { this.location = location; return this; }
        public Builder withVertexShader(String shader) { vertexShader = shader; return this; }
        public Builder withFragmentShader(String shader) { fragmentShader = shader; return this; }
        public Builder withColorTargetState(ColorTargetState state) { colorTargetState = state; return this; }
        public Builder withVertexFormat(VertexFormat format, VertexFormat.Mode mode) { vertexFormat = format; this.mode = mode; return this; }
        public Builder withDepthStencilState(DepthStencilState state) { depthStencilState = state; return this; }
        public RenderPipeline build() { return new RenderPipeline(location, snippets, vertexShader, fragmentShader, colorTargetState, vertexFormat, mode, depthStencilState); }
    }
}
