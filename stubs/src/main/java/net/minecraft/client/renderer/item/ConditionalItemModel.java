// Stand-in for Minecraft's ConditionalItemModel (`minecraft:condition`).
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.*;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public record ConditionalItemModel(ConditionalItemModelProperty property, ItemModel onTrue, ItemModel onFalse) implements ItemModel {
    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        (property.get(stack, level, owner == null ? null : owner.asLivingEntity(), seed, displayContext) ? onTrue : onFalse).update(state, stack, resolver, displayContext, level, owner, seed);
    }

    public record Unbaked(ConditionalItemModelProperty property, ItemModel.Unbaked onTrue, ItemModel.Unbaked onFalse) implements ItemModel.Unbaked {
        /** The property's id and fields sit in the model's own object. */
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.of((m, out) -> {
            ConditionalItemModelProperties.CODEC.encode(m.property).getAsJsonObject().asMap().forEach(out::add);
            out.add("on_true", ItemModels.CODEC.encode(m.onTrue));
            out.add("on_false", ItemModels.CODEC.encode(m.onFalse));
        }, in -> new Unbaked(ConditionalItemModelProperties.CODEC.decode(in), ItemModels.CODEC.decode(in.get("on_true")), ItemModels.CODEC.decode(in.get("on_false"))));

        @Override public MapCodec<Unbaked> type() { return MAP_CODEC; }
        @Override public ItemModel bake(BakingContext context) { return new ConditionalItemModel(property, onTrue.bake(context), onFalse.bake(context)); }
    }
}
