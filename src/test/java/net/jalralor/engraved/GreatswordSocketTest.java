/*
 * Drives the greatsword's overrideOtherStackedOnMe, the call a container click makes when a
 * carried stack is clicked onto an item in a slot, through one ordered sequence: a left click is
 * ignored, a right click sockets the stone and empties the cursor, a second stone is refused, and
 * an empty cursor's right click takes the stone out. Each step depends on the state the previous
 * one left.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** A right click on the greatsword in a slot sockets the cursor's stone, and gives it back to an empty cursor. */
class GreatswordSocketTest {
    private ItemStack cursor = ItemStack.EMPTY;
    /**
     * Reads and writes the cursor field, so whatever the sword hands back shows up in cursor; set
     * always reports success.
     */
    private final SlotAccess cursorAccess = new SlotAccess() {
        public ItemStack get() { return cursor; }
        public boolean set(ItemStack stack) { cursor = stack; return true; }
    };

    @BeforeAll
    static void boot() { StandInMain.boot(); }

    private boolean rightClick(ItemStack sword, ClickAction action, Player player) {
        // A true result means the sword handled the click, so the normal stack swap is skipped.
        return sword.overrideOtherStackedOnMe(cursor, new Slot(sword), action, player, cursorAccess);
    }

    @Test
    void socketsAndTakesOutAStone() {
        Player player = new Player(new ServerLevel(0));
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);

        cursor = new ItemStack(ModItems.GREEN_SPIRIT_STONE);
        assertFalse(rightClick(sword, ClickAction.PRIMARY, player));
        assertNull(sword.get(ModItemComponents.SPIRIT_STONE));
        assertTrue(rightClick(sword, ClickAction.SECONDARY, player));
        assertTrue(sword.get(ModItemComponents.SPIRIT_STONE).is(ModItems.GREEN_SPIRIT_STONE));
        assertTrue(cursor.isEmpty());

        cursor = new ItemStack(ModItems.PINK_SPIRIT_STONE);
        assertFalse(rightClick(sword, ClickAction.SECONDARY, player), "a socketed stone is never overwritten");
        assertTrue(sword.get(ModItemComponents.SPIRIT_STONE).is(ModItems.GREEN_SPIRIT_STONE));

        cursor = ItemStack.EMPTY;
        assertTrue(rightClick(sword, ClickAction.SECONDARY, player));
        assertTrue(cursor.is(ModItems.GREEN_SPIRIT_STONE));
        assertNull(sword.get(ModItemComponents.SPIRIT_STONE));
    }
}
