/*
 * Starts held use at once and returns true, so the greatsword answers CONSUME. The use then runs
 * for the default duration with no per-tick effect.
 */
package net.jalralor.engraved.item.behavior;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BlueSpiritStoneBehavior implements SpiritStoneBehavior {

    @Override
    public boolean onUse(Level world, Player user, ItemStack stack, InteractionHand hand) {
        user.startUsingItem(hand);
        return true;
    }
}
