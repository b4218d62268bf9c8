// Stand-in for Minecraft's SpecialModelRenderers: types by id.
package net.minecraft.client.renderer.special;

import com.mojang.serialization.*;
import net.minecraft.resources.Identifier;
import net.minecraft.util.ExtraCodecs;

public final class SpecialModelRenderers {
    /**
     * Nothing is registered here; Minecraft registers shield, trident, chest and more.
     */
    public static final ExtraCodecs.LateBoundIdMapper<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new ExtraCodecs.LateBoundIdMapper<>();
    public static final Codec<SpecialModelRenderer.Unbaked<?>> CODEC = ID_MAPPER.codec(Identifier.CODEC).dispatch("type", SpecialModelRenderer.Unbaked::type, codec -> codec);
}
