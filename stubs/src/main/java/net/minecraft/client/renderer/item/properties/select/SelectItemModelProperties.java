// Stand-in for Minecraft's SelectItemModelProperties: kinds by id.
package net.minecraft.client.renderer.item.properties.select;

import com.mojang.serialization.Codec;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class SelectItemModelProperties {
    /**
     * Only display_context is registered here; Minecraft has many more select properties.
     */
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, SelectItemModelProperty.Type<?, ?>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    public static final Codec<SelectItemModelProperty.Type<?, ?>> CODEC = ID_MAPPER.codec(Identifier.CODEC);

    static { ID_MAPPER.put(Identifier.withDefaultNamespace("display_context"), DisplayContext.TYPE); }
}
