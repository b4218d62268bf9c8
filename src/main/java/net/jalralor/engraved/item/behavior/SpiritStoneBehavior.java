/*
 * Defines what a spirit stone does at each stage of held use. Only onUse is required, so EMPTY and
 * simple stones need nothing more than a lambda.
 */
package net.jalralor.engraved.item.behavior;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public interface SpiritStoneBehavior {
    /**
     * Refuses every use, so the greatsword answers FAIL.
     */
    SpiritStoneBehavior EMPTY = (world, user, stack, hand) -> false;

    boolean onUse(Level world, Player user, ItemStack stack, InteractionHand hand);

    default void useTick(Level world, LivingEntity user, ItemStack stack, int remainingUseTicks) {
    }

    default void finishUse(Level world, LivingEntity user, ItemStack stack, int remainingUseTicks) {
    }

    default int maxUseTime() {
        // 72000 ticks is one hour at 20 ticks per second, so held use in practice lasts until it
        // is released.
        return 72000;
    }
}
