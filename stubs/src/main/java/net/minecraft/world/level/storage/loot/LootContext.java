// Stand-in for Minecraft's LootContext: what one loot roll sees, its random and the broken block's state (null if none).
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public class LootContext {
    private final RandomSource random;
    private final BlockState blockState;

    public LootContext(RandomSource random, BlockState blockState) { this.random = random; this.blockState = blockState; }

    public RandomSource getRandom() { return random; }

    public BlockState getBlockState() { return blockState; }
}
