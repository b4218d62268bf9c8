/*
 * Checks how spirit stones are gained: an evoker killed by a player holding the greatsword may
 * drop an empty stone, and an empty stone held by a player turns green after a powered creeper
 * kill, pink when used on a beacon, and orange when a riptide spin runs while the player burns.
 * Each case also runs a control (unpowered creeper, plain stone block, no fire) to show the
 * condition matters.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.Set;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.illager.Evoker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The four ways an empty or coloured spirit stone is got. */
class SpiritStoneSourcesTest {
    @BeforeAll static void boot() { StandInMain.boot(); }

    /**
     * Gives a fresh player one item in the chosen hand; the other hand stays empty.
     */
    static Player player(ServerLevel level, InteractionHand hand, Item item) {
        Player player = new Player(level);
        player.setItemInHand(hand, new ItemStack(item));
        return player;
    }

    @Test void evokerKilledByGreatswordHolderDropsStoneOnWinningRoll() {
        Set<Boolean> seen = new HashSet<>();
        // Eight seeds are tried, each with a new level, so the evoker's random and hence the drop
        // roll vary between runs.
        for (long seed = 0; seed < 8; seed++) {
            ServerLevel level = new ServerLevel(seed);
            Evoker evoker = new Evoker(EntityType.EVOKER, level);
            // The same first entity in a level of the same seed has the same random: it tells the roll.
            boolean wins = new Evoker(EntityType.EVOKER, new ServerLevel(seed)).getRandom().nextIntBetweenInclusive(1, 2) == 2;
            Player player = player(level, InteractionHand.MAIN_HAND, ModItems.ENGRAVIUM_GREATSWORD);
            // 100 damage from a player attack kills the evoker in one hit and credits the kill to
            // the player holding the greatsword.
            evoker.hurtServer(level, level.damageSources().playerAttack(player), 100);
            assertTrue(evoker.isDead());
            // The drop is found as an ItemEntity holding an empty spirit stone anywhere in the
            // level.
            assertEquals(wins, level.getAllEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.getItem().is(ModItems.EMPTY_SPIRIT_STONE)));
            seen.add(wins);
        }
        // Both true and false must occur among the eight seeds, so both the drop and the miss were
        // exercised.
        assertEquals(2, seen.size());
    }

    @Test void poweredCreeperKillTurnsOffhandStoneGreen() {
        // The unpowered run is the control: the same kill leaves the stone empty.
        for (boolean powered : new boolean[] {true, false}) {
            ServerLevel level = new ServerLevel(1);
            Player player = player(level, InteractionHand.OFF_HAND, ModItems.EMPTY_SPIRIT_STONE);
            Creeper creeper = new Creeper(EntityType.CREEPER, level);
            creeper.setPowered(powered);
            creeper.hurtServer(level, level.damageSources().playerAttack(player), 100);
            assertTrue(player.getOffhandItem().is(powered ? ModItems.GREEN_SPIRIT_STONE : ModItems.EMPTY_SPIRIT_STONE));
        }
    }

    @Test void emptyStoneUsedOnBeaconTurnsPink() {
        // A plain stone block is the control; only the beacon changes the stone.
        for (Block block : new Block[] {Blocks.BEACON, Blocks.STONE}) {
            ServerLevel level = new ServerLevel(1);
            BlockPos pos = new BlockPos(0, 64, 0);
            level.setBlockAndUpdate(pos, block.defaultBlockState());
            Player player = player(level, InteractionHand.MAIN_HAND, ModItems.EMPTY_SPIRIT_STONE);
            player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, pos, Direction.UP));
            assertTrue(player.getMainHandItem().is(block == Blocks.BEACON ? ModItems.PINK_SPIRIT_STONE : ModItems.EMPTY_SPIRIT_STONE));
        }
    }

    @Test void burningRiptideTurnsOffhandStoneOrange() {
        for (boolean burning : new boolean[] {true, false}) {
            Player player = player(new ServerLevel(1), InteractionHand.OFF_HAND, ModItems.EMPTY_SPIRIT_STONE);
            if (burning) player.setRemainingFireTicks(40);
            // Only one tick is run after starting the 20-tick spin, with 8 damage and no item,
            // before the stone is checked.
            player.startAutoSpinAttack(20, 8.0F, ItemStack.EMPTY);
            player.tick();
            assertTrue(player.getOffhandItem().is(burning ? ModItems.ORANGE_SPIRIT_STONE : ModItems.EMPTY_SPIRIT_STONE));
        }
    }
}
