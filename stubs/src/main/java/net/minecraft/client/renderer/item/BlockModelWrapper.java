// Stand-in for Minecraft's BlockModelWrapper (`minecraft:model`).
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public record BlockModelWrapper(Identifier model) implements ItemModel {
    /**
     * Only the model id is recorded on the layer; Minecraft's sets up baked quads, tints and
     * transforms.
     */
    @Override public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) { state.newLayer().setupBlockModel(model); }

    public record Unbaked(Identifier model) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked> MAP_CODEC = Identifier.CODEC.fieldOf("model").xmap(Unbaked::new, Unbaked::model);

        @Override public MapCodec<Unbaked> type() { return MAP_CODEC; }
        /** A model file that is not there bakes as the missing model. */
        @Override public ItemModel bake(BakingContext context) { return context.models().contains(model) ? new BlockModelWrapper(model) : context.missingItemModel(); }
    }
}
