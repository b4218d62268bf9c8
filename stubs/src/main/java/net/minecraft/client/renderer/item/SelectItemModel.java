// Stand-in for Minecraft's SelectItemModel (`minecraft:select`): picks a case by a property's value, else the fallback.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperties;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class SelectItemModel<T> implements ItemModel {
    private final SelectItemModelProperty<T> property;
    private final Map<T, ItemModel> cases;
    private final ItemModel fallback;

    public SelectItemModel(SelectItemModelProperty<T> property, Map<T, ItemModel> cases, ItemModel fallback) { this.property = property; this.cases = cases; this.fallback = fallback; }

    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        T value = property.get(stack, level, owner == null ? null : owner.asLivingEntity(), seed, displayContext);
        cases.getOrDefault(value, fallback).update(state, stack, resolver, displayContext, level, owner, seed);
    }

    public record SwitchCase<T>(List<T> values, ItemModel.Unbaked model) {}

    public record UnbakedSwitch<P extends SelectItemModelProperty<T>, T>(P property, List<SwitchCase<T>> cases) {
        ItemModel bake(BakingContext context, ItemModel fallback) {
            Map<T, ItemModel> baked = new HashMap<>();
            for (SwitchCase<T> c : cases) { ItemModel model = c.model().bake(context); c.values().forEach(v -> baked.put(v, model)); }
            return new SelectItemModel<>(property, baked, fallback);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public record Unbaked(UnbakedSwitch<?, ?> unbakedSwitch, Optional<ItemModel.Unbaked> fallback) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.of((model, out) -> {
            SelectItemModelProperty.Type type = model.unbakedSwitch.property().type();
            out.add("property", SelectItemModelProperties.CODEC.encode(type));
            type.switchCodec().encode(model.unbakedSwitch, out);
            model.fallback.ifPresent(f -> out.add("fallback", ItemModels.CODEC.encode(f)));
        }, in -> new Unbaked(SelectItemModelProperties.CODEC.decode(in.get("property")).switchCodec().decode(in),
                Optional.ofNullable(in.get("fallback")).map(ItemModels.CODEC::decode)));

        @Override public MapCodec<Unbaked> type() { return MAP_CODEC; }

        @Override
        public ItemModel bake(BakingContext context) {
            return unbakedSwitch.bake(context, fallback.map(f -> f.bake(context)).orElse(context.missingItemModel()));
        }
    }
}
