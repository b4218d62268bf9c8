// Stand-in for Minecraft's BlockBehaviour: the block hooks that states call, and block properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) { this.properties = properties; }

    protected boolean isRandomlyTicking(BlockState state) { return properties.isRandomlyTicking; }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {}

    protected BlockState updateShape(BlockState state, LevelReader level, ScheduledTickAccess ticks, BlockPos pos, Direction direction, BlockPos neighborPos, BlockState neighborState, RandomSource random) { return state; }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    public static class Properties {
        /**
         * An id left unset stays null here, while Minecraft's properties fail when a block is
         * built without one.
         */
        ResourceKey<Block> id;
        boolean isRandomlyTicking;

        public static Properties of() { return new Properties(); }

        public Properties setId(ResourceKey<Block> id) { this.id = id; return this; }

        public Properties randomTicks() { isRandomlyTicking = true; return this; }

        public ResourceKey<Block> id() { return id; }
    }
}
