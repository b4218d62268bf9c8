// Stand-in for Minecraft's SelectItemModel (`minecraft:select`).
package net.minecraft.client.renderer.item;

import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.select.*;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public record SelectItemModel<T>(SelectItemModelProperty<T> property, Map<T, ItemModel> cases, ItemModel fallback) implements ItemModel {
    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed) {
        cases.getOrDefault(property.get(stack, level, owner == null ? null : owner.asLivingEntity(), seed, displayContext), fallback).update(state, stack, resolver, displayContext, level, owner, seed);
    }

    public record SwitchCase<T>(List<T> values, ItemModel.Unbaked model) {}

    /** Written as "property" (id and fields), "cases" ("when": one value or a list, "model") and "fallback". */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public record Unbaked<T>(SelectItemModelProperty<T> property, List<SwitchCase<T>> cases, ItemModel.Unbaked fallback) implements ItemModel.Unbaked {
        public static final MapCodec<Unbaked<?>> MAP_CODEC = MapCodec.of((m, out) -> {
            SelectItemModelProperty.Type type = m.property.type();
            out.add("property", SelectItemModelProperties.CODEC.encode(type));
            type.propertyCodec().encode(m.property, out);
            out.add("cases", caseCodec(type.valueCodec()).encode(m.cases));
            if (m.fallback != null) out.add("fallback", ItemModels.CODEC.encode(m.fallback));
        }, in -> {
            SelectItemModelProperty.Type type = SelectItemModelProperties.CODEC.decode(in.get("property"));
            return new Unbaked((SelectItemModelProperty) type.propertyCodec().decode(in), (List) caseCodec(type.valueCodec()).decode(in.get("cases")), ItemModels.CODEC.fieldOf("fallback").decode(in));
        });

        private static <T> Codec<List<SwitchCase<T>>> caseCodec(Codec<T> value) {
            Codec<List<T>> when = Codec.of(v -> v.size() == 1 ? value.encode(v.getFirst()) : value.listOf().encode(v), j -> j.isJsonArray() ? value.listOf().decode(j) : List.of(value.decode(j)));
            return MapCodec.<SwitchCase<T>>of((c, o) -> { o.add("when", when.encode(c.values)); o.add("model", ItemModels.CODEC.encode(c.model)); },
                    o -> new SwitchCase<>(when.decode(o.get("when")), ItemModels.CODEC.decode(o.get("model")))).codec().listOf();
        }

        @Override public MapCodec<Unbaked<?>> type() { return MAP_CODEC; }

        @Override
        public ItemModel bake(BakingContext context) {
            Map<T, ItemModel> baked = new HashMap<>();
            // A value listed in two cases keeps the later case's model here, and an empty case
            // list is accepted; Minecraft's codec rejects both.
            for (SwitchCase<T> c : cases) { ItemModel model = c.model.bake(context); c.values.forEach(v -> baked.put(v, model)); }
            return new SelectItemModel<>(property, baked, fallback == null ? context.missingItemModel() : fallback.bake(context));
        }
    }
}
