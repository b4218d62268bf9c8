// Stand-in for Blaze3D's RenderPipeline: how a draw is done.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.List;
import net.minecraft.resources.Identifier;

public final class RenderPipeline {
    private List<Snippet> snippets;
    private Identifier location;
    private String vertexShader, fragmentShader;
    private ColorTargetState colorTargetState;
    private VertexFormat vertexFormat;
    private VertexFormat.Mode mode;
    private DepthStencilState depthStencilState;

    public static Builder builder(Snippet... snippets) { Builder b = new Builder(); b.p.snippets = List.of(snippets); return b; }
    public Identifier getLocation() { return location; }
    public record Snippet(String name) {}

    public static final class Builder {
        private final RenderPipeline p = new RenderPipeline();
        public Builder withLocation(Identifier v) { p.location = v; return this; }
        public Builder withVertexShader(String v) { p.vertexShader = v; return this; }
        public Builder withFragmentShader(String v) { p.fragmentShader = v; return this; }
        public Builder withColorTargetState(ColorTargetState v) { p.colorTargetState = v; return this; }
        public Builder withVertexFormat(VertexFormat v, VertexFormat.Mode m) { p.vertexFormat = v; p.mode = m; return this; }
        public Builder withDepthStencilState(DepthStencilState v) { p.depthStencilState = v; return this; }
        /**
         * Returns the one object this builder has been filling, with no checks; Blaze3D's build
         * makes a new pipeline and throws when the location or a shader is missing.
         */
        public RenderPipeline build() { return p; }
    }
}
