// Stand-in for Minecraft's UniformGenerator: a number evenly between min and max.
package net.minecraft.world.level.storage.loot.providers.number;

import net.minecraft.world.level.storage.loot.LootContext;

public record UniformGenerator(NumberProvider min, NumberProvider max) implements NumberProvider {
    public static UniformGenerator between(float min, float max) { return new UniformGenerator(ConstantValue.exactly(min), ConstantValue.exactly(max)); }
    @Override public float getFloat(LootContext context) { float low = min.getFloat(context); return low + context.getRandom().nextFloat() * (max.getFloat(context) - low); }
    @Override public int getInt(LootContext context) { return context.getRandom().nextIntBetweenInclusive(min.getInt(context), max.getInt(context)); }
}
