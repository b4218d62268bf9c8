// Stand-in for Minecraft's NumberProviders: the number provider kinds; a constant is written as a bare number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class NumberProviders {
    private static final Registry<MapCodec<? extends NumberProvider>> TYPES = new Registry<>(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("loot_number_provider_type")));

    static {
        Registry.register(TYPES, Identifier.withDefaultNamespace("constant"), ConstantValue.MAP_CODEC);
        Registry.register(TYPES, Identifier.withDefaultNamespace("uniform"), UniformGenerator.MAP_CODEC);
    }

    private static final Codec<NumberProvider> TYPED = TYPES.byNameCodec().<NumberProvider>dispatch("type", NumberProvider::codec, codec -> codec);
    public static final Codec<NumberProvider> CODEC = Codec.of(n -> n instanceof ConstantValue c ? new JsonPrimitive(c.value()) : TYPED.encode(n),
            json -> json.isJsonPrimitive() ? ConstantValue.exactly(json.getAsFloat()) : TYPED.decode(json));
}
