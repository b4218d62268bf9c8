// Stand-in for Minecraft's SpecialModelWrapper (`minecraft:special`): one layer drawn by a special renderer.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.special.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public record SpecialModelWrapper<T>(SpecialModelRenderer<T> renderer) implements ItemModel {
    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        state.newLayer().setupSpecialModel(renderer, renderer.extractArgument(stack));
    }

    public record Unbaked(Identifier base, SpecialModelRenderer.Unbaked<?> specialModel) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.of((model, out) -> {
            out.add("base", Identifier.CODEC.encode(model.base));
            out.add("model", SpecialModelRenderers.CODEC.encode(model.specialModel));
        }, in -> new Unbaked(Identifier.CODEC.decode(in.get("base")), SpecialModelRenderers.CODEC.decode(in.get("model"))));

        @Override public MapCodec<Unbaked> type() { return MAP_CODEC; }

        /**
         * The base model is neither baked nor used here, and the renderer gets an empty context;
         * Minecraft takes transforms from the base.
         */
        @Override public ItemModel bake(BakingContext context) { return new SpecialModelWrapper<>(specialModel.bake(new SpecialModelRenderer.BakingContext() {})); }
    }
}
