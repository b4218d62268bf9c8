/*
 * Takes budding debris through its whole cycle. A shard used on the north face of ancient debris
 * does nothing. Used on the top face, it turns the block into budding debris and costs one shard.
 * Random ticks then grow the bud above through small, medium and large, and removing that bud
 * breaks the debris, which drops shards.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.block.BuddingDebris;
import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Shards on ancient debris, growth by random ticks, breaking without a bud. */
class BuddingDebrisTest {
    @Test void shardsGrowBuddingDebrisThatBreaksWithoutBud() {
        StandInMain.boot();
        ServerLevel level = new ServerLevel(5);
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlockAndUpdate(pos, Blocks.ANCIENT_DEBRIS.defaultBlockState());
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ENGRAVIUM_SHARDS, 5));

        // Clicking the north face must leave both the block and the stack of five unchanged.
        player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, Direction.NORTH));
        assertTrue(level.getBlockState(pos).is(Blocks.ANCIENT_DEBRIS));
        assertEquals(5, player.getMainHandItem().getCount());

        // Clicking the top face converts the block and uses one shard, so the stack goes from 5 to
        // 4.
        player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
        assertTrue(level.getBlockState(pos).is(ModBlocks.BUDDING_DEBRIS));
        assertEquals(4, player.getMainHandItem().getCount());

        // Indexed by BUDDING_STATE. Index 0 is never read, because conversion already leaves state
        // 1 with a small bud above.
        Block[] buds = {null, ModBlocks.SMALL_ENGRAVIUM_BUD, ModBlocks.MEDIUM_ENGRAVIUM_BUD, ModBlocks.LARGE_ENGRAVIUM_BUD};
        int stage = 1, ticks = 0;
        // The loop ends when stage reaches 3 or after 1000 ticks, so debris that never grows fails
        // the stage assertion instead of hanging.
        for (; stage < 3 && ticks < 1000; ticks++) {
            // This is checked before each tick, so the bud above must match the stage read after
            // the previous tick.
            assertTrue(level.getBlockState(pos.above()).is(buds[stage]));
            level.randomTick(pos);
            stage = level.getBlockState(pos).getValue(BuddingDebris.BUDDING_STATE);
        }
        assertEquals(3, stage);
        assertTrue(level.getBlockState(pos.above()).is(ModBlocks.LARGE_ENGRAVIUM_BUD));

        // Taking the bud away updates its neighbour, which breaks and drops its loot.
        level.destroyBlock(pos.above(), false);
        // The debris below must be gone, turned into air.
        assertTrue(level.getBlockState(pos).isAir());
        // At least one dropped item entity must carry engravium shards.
        assertTrue(level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().is(ModItems.ENGRAVIUM_SHARDS)));
    }
}
