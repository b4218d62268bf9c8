// Stand-in for Minecraft's ItemStackRenderState: the layers an item is drawn with in one display context.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemStackRenderState {
    private ItemDisplayContext displayContext = ItemDisplayContext.NONE;
    private final List<LayerRenderState> layers = new ArrayList<>();

    /** Starts over for an item drawn in the given context. */
    void reset(ItemDisplayContext displayContext) { this.displayContext = displayContext; layers.clear(); }

    public LayerRenderState newLayer() { LayerRenderState layer = new LayerRenderState(); layers.add(layer); return layer; }

    public List<LayerRenderState> layers() { return layers; }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        for (LayerRenderState layer : layers) layer.submit(poseStack, collector, light, overlay, outlineColor);
    }

    /** One layer: a model file's geometry, or a special renderer with its argument. */
    public static class LayerRenderState {
        private Identifier model;
        private SpecialModelRenderer<Object> specialRenderer;
        private Object argument;

        public void setupBlockModel(Identifier model) { this.model = model; }

        @SuppressWarnings("unchecked")
        public <T> void setupSpecialModel(SpecialModelRenderer<T> renderer, T argument) { specialRenderer = (SpecialModelRenderer<Object>) renderer; this.argument = argument; }

        public Identifier model() { return model; }

        public SpecialModelRenderer<?> specialRenderer() { return specialRenderer; }

        void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
            if (specialRenderer != null) specialRenderer.submit(argument, poseStack, collector, light, overlay, false, outlineColor);
        }
    }
}
