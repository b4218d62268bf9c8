// Stand-in for Minecraft's SelectItemModelProperty: a value of a stack that a select model switches on.
package net.minecraft.client.renderer.item.properties.select;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public interface SelectItemModelProperty<T> {
    T get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed, ItemDisplayContext displayContext);

    Codec<T> valueCodec();

    Type<? extends SelectItemModelProperty<T>, T> type();

    /** A property kind: reads and writes the property's fields and its cases ("when": one value or a list, "model"). */
    record Type<P extends SelectItemModelProperty<T>, T>(MapCodec<SelectItemModel.UnbakedSwitch<P, T>> switchCodec) {
        public static <P extends SelectItemModelProperty<T>, T> Type<P, T> create(MapCodec<P> propertyCodec, Codec<T> valueCodec) {
            Codec<List<T>> when = Codec.of(values -> values.size() == 1 ? valueCodec.encode(values.getFirst()) : valueCodec.listOf().encode(values),
                    json -> json.isJsonArray() ? valueCodec.listOf().decode(json) : List.of(valueCodec.decode(json)));
            Codec<List<SelectItemModel.SwitchCase<T>>> cases = Codec.<SelectItemModel.SwitchCase<T>>of(c -> {
                JsonObject out = new JsonObject();
                out.add("when", when.encode(c.values()));
                out.add("model", ItemModels.CODEC.encode(c.model()));
                return out;
            }, json -> new SelectItemModel.SwitchCase<>(when.decode(json.getAsJsonObject().get("when")), ItemModels.CODEC.decode(json.getAsJsonObject().get("model")))).listOf();
            return new Type<>(MapCodec.of((sw, out) -> { propertyCodec.encode(sw.property(), out); out.add("cases", cases.encode(sw.cases())); },
                    in -> new SelectItemModel.UnbakedSwitch<>(propertyCodec.decode(in), cases.decode(in.get("cases")))));
        }
    }
}
