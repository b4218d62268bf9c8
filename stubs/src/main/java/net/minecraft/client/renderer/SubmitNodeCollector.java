// Stand-in for Minecraft's SubmitNodeCollector: records what a frame submits.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.rendertype.RenderType;
import org.joml.*;

public class SubmitNodeCollector {
    public final List<ModelSubmit> models = new ArrayList<>();
    public final List<GeometrySubmit> geometry = new ArrayList<>();

    /**
     * Records only the model and render type; the state, pose, light and other arguments are
     * dropped.
     */
    public <S> void submitModel(Model<? super S> model, S state, PoseStack poseStack, RenderType renderType, int light, int overlay, int outlineColor, Object crumblingOverlay) { models.add(new ModelSubmit(model, renderType)); }

    /** Runs the renderer at once on a copy of the pose, keeping each vertex's position and colour. */
    public void submitCustomGeometry(PoseStack poseStack, RenderType renderType, CustomGeometryRenderer renderer) {
        List<Vertex> vertices = new ArrayList<>();
        renderer.render(poseStack.last().copy(), new VertexConsumer() {
            public VertexConsumer addVertex(float x, float y, float z) { vertices.add(new Vertex(new Vector3f(x, y, z), new Vector4f(1))); return this; }
            // Colour defaults to white, while UV, overlay, light and normal are discarded.
            public VertexConsumer setColor(float r, float g, float b, float a) { vertices.getLast().color.set(r, g, b, a); return this; }
            public VertexConsumer setUv(float u, float v) { return this; }
            public VertexConsumer setOverlay(int overlay) { return this; }
            public VertexConsumer setLight(int light) { return this; }
            public VertexConsumer setNormal(float x, float y, float z) { return this; }
        });
        geometry.add(new GeometrySubmit(renderType, vertices));
    }

    public interface CustomGeometryRenderer { void render(PoseStack.Pose pose, VertexConsumer consumer); }
    public record ModelSubmit(Model<?> model, RenderType renderType) {}
    public record GeometrySubmit(RenderType renderType, List<Vertex> vertices) {}
    public record Vertex(Vector3f position, Vector4f color) {}
}
