// Stand-in for Minecraft's LootContext: what one loot roll sees, its random and the broken block's state (null if none).
package net.minecraft.world.level.storage.loot;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record LootContext(RandomSource getRandom, BlockState getBlockState) {}
