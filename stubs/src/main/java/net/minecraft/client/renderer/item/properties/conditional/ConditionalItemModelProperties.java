// Stand-in for Minecraft's ConditionalItemModelProperties: kinds by id.
package net.minecraft.client.renderer.item.properties.conditional;

import com.mojang.serialization.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class ConditionalItemModelProperties {
    /**
     * Only using_item is registered here; Minecraft registers many more conditions.
     */
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends ConditionalItemModelProperty>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    public static final Codec<ConditionalItemModelProperty> CODEC = ID_MAPPER.codec(Identifier.CODEC).dispatch("property", ConditionalItemModelProperty::type, codec -> codec);

    static { ID_MAPPER.put(Identifier.withDefaultNamespace("using_item"), IsUsingItem.MAP_CODEC); }
}
