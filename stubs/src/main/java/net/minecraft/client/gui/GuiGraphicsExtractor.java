// Stand-in for Minecraft's GuiGraphicsExtractor: records GUI fills.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.*;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.ItemStack;

public class GuiGraphicsExtractor {
    public final List<Fill> fills = new ArrayList<>();

    public void fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) { fills.add(new Fill(pipeline, x0, y0, x1, y1, color)); }

    /** A black 13x2 background and a 1-pixel fill of the item's bar width and colour. */
    public void itemBar(ItemStack stack, int x, int y) {
        if (!stack.isBarVisible()) return;
        x += 2; y += 13;
        fill(RenderPipelines.GUI, x, y, x + 13, y + 2, ARGB.opaque(0));
        fill(RenderPipelines.GUI, x, y, x + stack.getBarWidth(), y + 1, ARGB.opaque(stack.getBarColor()));
    }

    public record Fill(RenderPipeline pipeline, int x0, int y0, int x1, int y1, int color) {}
}
