// Stand-in for Minecraft's AmethystClusterBlock: a bud that faces the way it grows.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;

public class AmethystClusterBlock extends Block {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.FACING;

    public AmethystClusterBlock(float height, float aabbOffset, Properties properties) { super(properties); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) { builder.add(FACING); }
}
