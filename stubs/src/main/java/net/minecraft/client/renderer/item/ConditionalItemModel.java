// Stand-in for Minecraft's ConditionalItemModel (`minecraft:condition`): one of two models by a true/false property.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperties;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class ConditionalItemModel implements ItemModel {
    private final ConditionalItemModelProperty property;
    private final ItemModel onTrue, onFalse;

    public ConditionalItemModel(ConditionalItemModelProperty property, ItemModel onTrue, ItemModel onFalse) { this.property = property; this.onTrue = onTrue; this.onFalse = onFalse; }

    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        boolean value = property.get(stack, level, owner == null ? null : owner.asLivingEntity(), seed, displayContext);
        (value ? onTrue : onFalse).update(state, stack, resolver, displayContext, level, owner, seed);
    }

    public record Unbaked(ConditionalItemModelProperty property, ItemModel.Unbaked onTrue, ItemModel.Unbaked onFalse) implements ItemModel.Unbaked {
        // The property's "property" id and fields sit in the model's own object.
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.of((model, out) -> {
            ConditionalItemModelProperties.CODEC.encode(model.property).getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            out.add("on_true", ItemModels.CODEC.encode(model.onTrue));
            out.add("on_false", ItemModels.CODEC.encode(model.onFalse));
        }, in -> new Unbaked(ConditionalItemModelProperties.CODEC.decode(in), ItemModels.CODEC.decode(in.get("on_true")), ItemModels.CODEC.decode(in.get("on_false"))));

        @Override public MapCodec<Unbaked> type() { return MAP_CODEC; }

        @Override public ItemModel bake(BakingContext context) { return new ConditionalItemModel(property, onTrue.bake(context), onFalse.bake(context)); }
    }
}
