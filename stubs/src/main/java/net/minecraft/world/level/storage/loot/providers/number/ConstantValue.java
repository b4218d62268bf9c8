// Stand-in for Minecraft's ConstantValue: always the same number.
package net.minecraft.world.level.storage.loot.providers.number;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.storage.loot.LootContext;

public record ConstantValue(float value) implements NumberProvider {
    public static final MapCodec<ConstantValue> MAP_CODEC = MapCodec.field("value", Codec.FLOAT).xmap(ConstantValue::new, ConstantValue::value);

    public static ConstantValue exactly(float value) { return new ConstantValue(value); }

    @Override public float getFloat(LootContext context) { return value; }

    @Override public MapCodec<ConstantValue> codec() { return MAP_CODEC; }
}
