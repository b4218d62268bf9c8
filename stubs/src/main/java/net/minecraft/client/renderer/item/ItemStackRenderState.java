// Stand-in for Minecraft's ItemStackRenderState: an item's layers.
package net.minecraft.client.renderer.item;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.*;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemStackRenderState {
    private ItemDisplayContext displayContext = ItemDisplayContext.NONE;
    private final List<LayerRenderState> layers = new ArrayList<>();

    void reset(ItemDisplayContext displayContext) { this.displayContext = displayContext; layers.clear(); }
    public LayerRenderState newLayer() { LayerRenderState layer = new LayerRenderState(); layers.add(layer); return layer; }
    public List<LayerRenderState> layers() { return layers; }

    public void submit(PoseStack poseStack, SubmitNodeCollector collector, int light, int overlay, int outlineColor) {
        // Only layers with a special renderer are drawn, always without foil; block-model layers
        // submit nothing here, unlike Minecraft.
        for (LayerRenderState l : layers) if (l.specialRenderer != null) l.specialRenderer.submit(l.argument, poseStack, collector, light, overlay, false, outlineColor);
    }

    public static class LayerRenderState {
        private Identifier model;
        private SpecialModelRenderer<Object> specialRenderer;
        private Object argument;

        public void setupBlockModel(Identifier model) { this.model = model; }
        @SuppressWarnings("unchecked")
        public <T> void setupSpecialModel(SpecialModelRenderer<T> renderer, T argument) { specialRenderer = (SpecialModelRenderer<Object>) renderer; this.argument = argument; }
        public Identifier model() { return model; }
        public SpecialModelRenderer<?> specialRenderer() { return specialRenderer; }
    }
}
