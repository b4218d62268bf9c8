package net.jalralor.engraved.util.renderers;

import com.mojang.serialization.MapCodec;

import net.jalralor.engraved.EngravedClient;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

/**
 * The beaming greatsword: the wrapped model, plus the pink beam while the sword is held.
 */
public class EngraviumBeamingSwordItemModel implements ItemModel {
    private final ItemModel model;
    private final PinkBeamRenderer beamRenderer = new PinkBeamRenderer();

    public EngraviumBeamingSwordItemModel(ItemModel model) {
        this.model = model;
    }

    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext,
                       @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
        this.model.update(state, stack, resolver, displayContext, level, owner, seed);
        // Slots, dropped items and frames show the sword without its beam.
        if (EngravedClient.NON_IN_HAND.contains(displayContext)) return;
        // The renderer's own extractArgument gives NONE, so the real context is passed here.
        state.newLayer().setupSpecialModel(this.beamRenderer, displayContext);
    }

    /**
     * Reads {"model": ...}, the held model to wrap.
     */
    public record Unbaked(ItemModel.Unbaked model) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked> CODEC = ItemModels.CODEC.fieldOf("model").xmap(Unbaked::new, Unbaked::model);

        @Override
        public MapCodec<Unbaked> type() {
            return CODEC;
        }

        @Override
        public ItemModel bake(ItemModel.BakingContext context) {
            return new EngraviumBeamingSwordItemModel(this.model.bake(context));
        }
    }
}
