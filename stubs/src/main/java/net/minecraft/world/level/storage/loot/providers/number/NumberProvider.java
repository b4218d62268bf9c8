// Stand-in for Minecraft's NumberProvider: a number drawn for a loot roll.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import net.minecraft.world.level.storage.loot.LootContext;

public interface NumberProvider {
    /** A constant, written as a bare number: saved tables hold no other kind. */
    Codec<NumberProvider> CODEC = Codec.of(n -> new JsonPrimitive(((ConstantValue) n).value()), json -> ConstantValue.exactly(json.getAsFloat()));

    float getFloat(LootContext context);
    default int getInt(LootContext context) { return Math.round(getFloat(context)); }
}
