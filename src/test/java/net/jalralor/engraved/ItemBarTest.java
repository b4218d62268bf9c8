/*
 * Checks the bar under a socketed greatsword: whether it shows, and its colour and width, follow
 * the bar matching the stone in the client player's EngravedComponent, and itemBar's drawing is
 * recorded as fill rectangles and compared one by one. The blue stone shows no bar.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

/** The greatsword's bar in a slot, read from the client player's bars. */
class ItemBarTest {
    private static ItemStack sword(Item stone) {
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        sword.set(ModItemComponents.SPIRIT_STONE, new ItemStack(stone));
        return sword;
    }

    private static List<GuiGraphicsExtractor.Fill> draw(ItemStack stack) {
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        graphics.itemBar(stack, 0, 0);
        return graphics.fills;
    }

    private static void assertFill(GuiGraphicsExtractor.Fill fill, int x0, int x1, int y1, int color) {
        // Every fill starts at y 13, so only the x range, bottom edge and colour are passed in.
        assertEquals(List.of(x0, 13, x1, y1, color), List.of(fill.x0(), fill.y0(), fill.x1(), fill.y1(), fill.color()));
    }

    @Test
    void barFollowsTheClientPlayersBars() {
        StandInMain.boot();
        LocalPlayer player = new LocalPlayer(new ClientLevel(0));
        // The bars are set on the player installed as Minecraft.getInstance().player, before any
        // stack is drawn.
        Minecraft.getInstance().player = player;
        EngravedComponent.get(player).setGreenBar(60);
        EngravedComponent.get(player).setOrangeBar(90);

        ItemStack green = sword(ModItems.GREEN_SPIRIT_STONE);
        assertTrue(green.isBarVisible());
        assertEquals(ARGB.color(113, 172, 73), green.getBarColor());
        assertEquals(8, green.getBarWidth(), "60 of 100 is 7.8 of 13 pixels");
        List<GuiGraphicsExtractor.Fill> fills = draw(green);
        assertEquals(3, fills.size());
        // Green draws three fills: an opaque black background two pixels tall from x 2 to 15, the
        // coloured bar one pixel tall, and a darker one-pixel mark at its right end.
        assertFill(fills.get(0), 2, 15, 15, ARGB.opaque(0));
        assertFill(fills.get(1), 2, 9, 14, ARGB.color(113, 172, 73));
        assertFill(fills.get(2), 8, 9, 14, ARGB.color(53, 112, 13));

        ItemStack orange = sword(ModItems.ORANGE_SPIRIT_STONE);
        // 90 of 100 is 11.7 of 13 pixels, rounded to 12.
        assertEquals(12, orange.getBarWidth());
        fills = draw(orange);
        assertEquals(4, fills.size());
        assertFill(fills.get(1), 2, 12, 14, ARGB.color(229, 92, 44));
        // Orange draws two darker one-pixel marks, at x 6 and 10, in place of green's single mark.
        assertFill(fills.get(2), 6, 7, 14, ARGB.color(124, 25, 28));
        assertFill(fills.get(3), 10, 11, 14, ARGB.color(124, 25, 28));

        assertFalse(sword(ModItems.BLUE_SPIRIT_STONE).isBarVisible());
    }
}
