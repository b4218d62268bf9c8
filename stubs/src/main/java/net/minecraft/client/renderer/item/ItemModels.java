// Stand-in for Minecraft's ItemModels: the item model types by id, and the codec that reads any of them.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class ItemModels {
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ItemModel.Unbaked>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ItemModel.Unbaked>>()
            .put(Identifier.withDefaultNamespace("model"), BlockModelWrapper.Unbaked.MAP_CODEC)
            .put(Identifier.withDefaultNamespace("select"), SelectItemModel.Unbaked.MAP_CODEC)
            .put(Identifier.withDefaultNamespace("condition"), ConditionalItemModel.Unbaked.MAP_CODEC)
            .put(Identifier.withDefaultNamespace("special"), SpecialModelWrapper.Unbaked.MAP_CODEC);
    public static final Codec<ItemModel.Unbaked> CODEC = ID_MAPPER.codec(Identifier.CODEC).dispatch("type", ItemModel.Unbaked::type, codec -> codec);
}
