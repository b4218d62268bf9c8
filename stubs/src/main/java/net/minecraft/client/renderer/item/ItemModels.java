// Stand-in for Minecraft's ItemModels: item model types by id.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class ItemModels {
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ItemModel.Unbaked>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    public static final Codec<ItemModel.Unbaked> CODEC = ID_MAPPER.codec(Identifier.CODEC).dispatch("type", ItemModel.Unbaked::type, codec -> codec);

    static {
        // Only four types are registered here; Minecraft also has composite, range_dispatch, empty
        // and others.
        ID_MAPPER.put(Identifier.withDefaultNamespace("model"), BlockModelWrapper.Unbaked.MAP_CODEC);
        ID_MAPPER.put(Identifier.withDefaultNamespace("select"), SelectItemModel.Unbaked.MAP_CODEC);
        ID_MAPPER.put(Identifier.withDefaultNamespace("condition"), ConditionalItemModel.Unbaked.MAP_CODEC);
        ID_MAPPER.put(Identifier.withDefaultNamespace("special"), SpecialModelWrapper.Unbaked.MAP_CODEC);
    }
}
