/*
 * Draws a spinning, fading pink beam as a special item model. submit positions and scales the beam
 * for the hand and view, then calls renderBeam. renderBeam queues custom geometry on the pink beam
 * layer as a chain of segments along negative z. Each segment is a ring of ten quads built by
 * renderPart, face and vertex. The Unbaked type has a codec with no data, and its bake creates the
 * renderer.
 */
package net.jalralor.engraved.util.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.mojang.serialization.MapCodec;

import java.util.function.Consumer;

import net.jalralor.engraved.mixin.accessor.MinecraftAccessor;
import net.jalralor.engraved.registry.ModRendering;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class PinkBeamRenderer implements SpecialModelRenderer<ItemDisplayContext> {
    public void renderBeam(PoseStack matrices, SubmitNodeCollector queue) {
        Minecraft client = Minecraft.getInstance();
        // Tick count plus partial tick gives a smooth time value. Multiplied by 8 below, it
        // becomes degrees, so the beam turns 8 degrees per tick.
        float rot = ((MinecraftAccessor) client).engraved$getTick() + client.getDeltaTracker().getGameTimeDeltaPartialTick(false);

        queue.submitCustomGeometry(matrices, ModRendering.PINK_BEAM_LAYER, (entry, consumer) -> {
            float h = 1;

            // h runs 1, 1.25, up to 7.75, which gives 28 segments. Alpha falls from about 0.83 at
            // h=1 to about 0.38 at h=7.75. Scale grows from 0.25 to 1 by h=4, then shrinks once h
            // is above 6, for example 0.5 at h=7 and 0.125 at h=7.75.
            while (h < 8) {
                float alpha = Math.max(0, 1 - h / 15 - 0.1f);

                float scale = Math.min(1, h / 4);

                if (h > 6) scale = Math.min(1, (8 - h) / 2);

                // These translate and rotate calls act on the same pose on every pass and are
                // never undone. The z offsets and the spin therefore add up from one segment to
                // the next.
                entry.translate(0, 0, -1 * h);
                entry.rotate(Axis.ZP.rotationDegrees(rot * 8));
                renderPart(entry, consumer, 0.4f * scale, h, alpha);

                h += 0.25;
            }
        });
    }

    /**
     * Draws ten quads rotated 36 degrees apart. The rotations total 360 degrees and each translate
     * is reversed, so the pose ends where it started. The second face starts at z=length and runs
     * back with negated width.
     */
    public void renderPart(PoseStack.Pose entry, VertexConsumer consumer, float scale, float length, float alpha) {
        for (int x = 0; x < 10; x++) {
            entry.rotate(Axis.ZP.rotationDegrees(360 / 10f));
            face(entry, consumer, scale, length, alpha);
            entry.translate(0, 0, length);
            face(entry, consumer, -1 * scale, -1 * length, alpha);
            entry.translate(0, 0, -1 * length);
        }
    }

    /**
     * Builds a quad in the xz plane from the origin, with length along z and scale along x. v
     * equals the length, so the texture repeats along the segment.
     */
    public void face(PoseStack.Pose entry, VertexConsumer consumer, float scale, float length, float alpha) {
        vertex(entry, consumer, 0, 0, 0, 0, 0, alpha);
        vertex(entry, consumer, 0, 0, length, 0, length, alpha);
        vertex(entry, consumer, scale, 0, length, 1, length, alpha);
        vertex(entry, consumer, scale, 0, 0, 1, 0, alpha);
    }

    public void vertex(PoseStack.Pose entry, VertexConsumer consumer, float x,
                       float y,
                       float z,
                       float u,
                       float v, float a) {
        // The pink colour is multiplied by alpha, so faint segments also darken. Light is a fixed
        // constant rather than the lightCoords passed to submit.
        consumer.addVertex(entry, x, y, z)
            .setUv(u, v)
            .setColor(0.65f*a, 0, 0.39f*a, a)
            .setOverlay(OverlayTexture.NO_OVERLAY)
            .setLight(15728880)
            .setNormal(entry, 0, 1, 0);
    }

    /**
     * Reports no extents.
     */
    @Override
    public void getExtents(Consumer<Vector3fc> output) {

    }

    @Override
    public @Nullable ItemDisplayContext extractArgument(ItemStack stack) {
        // Returns NONE for every stack.
        return ItemDisplayContext.NONE;
    }

    @Override
    public void submit(ItemDisplayContext displayContext, PoseStack matrices, SubmitNodeCollector submit, int lightCoords, int overlayCoords, boolean hasFoil, int outlineColor) {
        matrices.pushPose();

        // x is +1 for the left hand and -1 otherwise, which mirrors the horizontal offset. In
        // first person, left gives 0.5+0.56=1.06 and right gives -0.06.
        int x = displayContext.leftHand()? 1 : -1;

        // First person uses a smaller scale, 0.27 against 0.5 otherwise.
        if (displayContext.firstPerson()) {
            matrices.translate(0.5F + 0.56F * x, 0.7F, 0.66F);
            matrices.scale(0.27f, 0.27f, 0.27f);
        } else {
            matrices.translate(0.5f + 0.3725f*x, 0.31f, 0.55f);
            matrices.scale(0.5f, 0.5f, 0.5f);
        }

        renderBeam(matrices, submit);

        // Popping matches the earlier push, so the caller's pose stack is left as it was.
        matrices.popPose();
    }

    public static class Unbaked implements SpecialModelRenderer.Unbaked<ItemDisplayContext> {
        public static final MapCodec<Unbaked> CODEC = MapCodec.unit(Unbaked::new);

        /**
         * Each bake creates a new renderer; the unit codec means the model definition carries no
         * settings.
         */
        @Override
        public @Nullable SpecialModelRenderer<ItemDisplayContext> bake(BakingContext context) {
            return new PinkBeamRenderer();
        }

        @Override
        public MapCodec<? extends SpecialModelRenderer.Unbaked<ItemDisplayContext>> type() {
            return CODEC;
        }
    }
}
