// Stand-in for Minecraft's ConditionalItemModelProperties: condition property kinds by id, written under "property".
package net.minecraft.client.renderer.item.properties.conditional;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class ConditionalItemModelProperties {
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ConditionalItemModelProperty>>()
            .put(Identifier.withDefaultNamespace("using_item"), IsUsingItem.MAP_CODEC);
    public static final Codec<ConditionalItemModelProperty> CODEC = ID_MAPPER.codec(Identifier.CODEC).dispatch("property", ConditionalItemModelProperty::type, codec -> codec);
}
