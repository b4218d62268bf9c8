/*
 * A block that grows an engravium bud on top of itself. Placing it puts a small bud in the air
 * above. Each random tick has a 1 in 10 chance to raise BUDDING_STATE by one, up to 3, and to
 * replace the space above with a medium or large bud to match. Any shape update that finds no bud
 * above breaks the block with drops.
 */
package net.jalralor.engraved.block;

import net.jalralor.engraved.registry.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.ScheduledTickAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

import org.jspecify.annotations.Nullable;

public class BuddingDebris extends Block {
    /**
     * Growth stage ranging from 1 to 3. The default state takes the lowest value, 1.
     */
    public static final IntegerProperty BUDDING_STATE = IntegerProperty.create("budding_state", 1, 3);

	public BuddingDebris(Properties settings) {
		super(settings);
	}

	@Override
	protected boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
		// True only while the position directly above is air.
		return world.getBlockState(pos.above()).isAir();
	}

	@Override
	protected void randomTick(BlockState state, ServerLevel  world, BlockPos pos, RandomSource random) {
		int stage = state.getValue(BUDDING_STATE);
		// This uses the level's random rather than the passed-in one. At stage 3 a successful roll
		// changes nothing.
		if (world.getRandom().nextInt(10) == 0) {
			if (stage < 3) {
				BlockState blockState = state.setValue(BUDDING_STATE, stage+1);
				world.setBlockAndUpdate(pos, blockState);

				// Only air or an existing bud is overwritten, so any other block above is left in
				// place.
				if (world.getBlockState(pos.above()).isAir() || world.getBlockState(pos.above()).is(ModBlocks.SMALL_ENGRAVIUM_BUD) || world.getBlockState(pos.above()).is(ModBlocks.MEDIUM_ENGRAVIUM_BUD) || world.getBlockState(pos.above()).is(ModBlocks.LARGE_ENGRAVIUM_BUD)) {
					// Stage 1 becoming 2 places a medium bud, and 2 becoming 3 places a large bud.
					// The new stage is never 1, so growth never places a small bud.
					if (stage+1 == 2) {
						world.setBlockAndUpdate(pos.above(), ModBlocks.MEDIUM_ENGRAVIUM_BUD.defaultBlockState());
					} else if (stage+1 == 3) {
						world.setBlockAndUpdate(pos.above(), ModBlocks.LARGE_ENGRAVIUM_BUD.defaultBlockState());
					}
				}
			}
		}

		super.randomTick(state, world, pos, random);
	}

	@Override
	public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack itemStack) {
		// The small bud is placed only into air.
		if (!world.getBlockState(pos.above()).is(ModBlocks.SMALL_ENGRAVIUM_BUD) && world.getBlockState(pos.above()).isAir()) {
			world.setBlockAndUpdate(pos.above(), ModBlocks.SMALL_ENGRAVIUM_BUD.defaultBlockState());
		}

		super.setPlacedBy(world, pos, state, placer, itemStack);
	}

	@Override
    protected BlockState updateShape(BlockState state, LevelReader world, ScheduledTickAccess tickView, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) {
		// This runs for an update from any direction. If the block above is not one of the three
		// buds, the block is destroyed with drops. The instanceof check limits this to a server
		// level, since a plain LevelReader cannot destroy blocks.
		if (!world.getBlockState(pos.above()).is(ModBlocks.SMALL_ENGRAVIUM_BUD) && !world.getBlockState(pos.above()).is(ModBlocks.MEDIUM_ENGRAVIUM_BUD) && !world.getBlockState(pos.above()).is(ModBlocks.LARGE_ENGRAVIUM_BUD) && world instanceof ServerLevel serverWorld) {
			serverWorld.destroyBlock(pos, true);
		}

        return super.updateShape(state, world, tickView, pos, direction, neighborPos, neighborState, random);
    }

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// The property must be registered here for BUDDING_STATE to be valid on this block's
		// states.
		builder.add(BUDDING_STATE);

		super.createBlockStateDefinition(builder);
	}
}
