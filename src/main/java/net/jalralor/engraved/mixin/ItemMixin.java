/*
 * Adds two block-use conversions at the start of every item's useOn. An empty spirit stone used on
 * a beacon becomes a pink spirit stone. Engravium shards used on the top face of ancient debris,
 * with air above it, turn that block into budding debris. The injection is not cancellable, so the
 * vanilla useOn still runs after either branch.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Item.class)
public class ItemMixin {
    @Inject(method = "useOn", at = @At("HEAD"))
    private void getPink(UseOnContext context, CallbackInfoReturnable<InteractionResult> cir) {
        // The two checks are independent, but once the first has put a pink stone in the hand, the
        // second no longer matches.
        if (context.getItemInHand().is(ModItems.EMPTY_SPIRIT_STONE)) {
            if (context.getLevel().getBlockState(context.getClickedPos()).is(Blocks.BEACON)) {
                context.getLevel().playLocalSound(
                        context.getClickedPos().getX(),
                        context.getClickedPos().getY(),
                        context.getClickedPos().getZ(),
                        SoundEvents.BEACON_ACTIVATE,
                        SoundSource.PLAYERS,
                        1.0f,
                        1.0f,
                        true
                );

                // Replaces the whole stack with one pink stone, so a stack of several empty stones
                // is used up at once.
                context.getPlayer().setItemInHand(context.getHand(), new ItemStack(ModItems.PINK_SPIRIT_STONE));
            }
        }
        if (context.getItemInHand().is(ModItems.ENGRAVIUM_SHARDS)) {
            // The clicked face must be UP and the block above must be air, so the debris has to be
            // clicked from above with open space over it.
            if (context.getLevel().getBlockState(context.getClickedPos()).is(Blocks.ANCIENT_DEBRIS) && context.getClickedFace() == Direction.UP && context.getLevel().getBlockState(context.getClickedPos().above()).isAir()) {
                context.getLevel().playLocalSound(
                        context.getClickedPos().getX(),
                        context.getClickedPos().getY(),
                        context.getClickedPos().getZ(),
                        SoundEvents.ANCIENT_DEBRIS_BREAK,
                        SoundSource.PLAYERS,
                        1.0f,
                        1.0f,
                        true
                );
                context.getLevel().setBlockAndUpdate(context.getClickedPos(), ModBlocks.BUDDING_DEBRIS.defaultBlockState());
                // Runs after the block is set, so setPlacedBy sees the budding debris in place,
                // and before the shrink, so it gets the stack with the shard still counted.
                ModBlocks.BUDDING_DEBRIS.setPlacedBy(context.getLevel(), context.getClickedPos(), ModBlocks.BUDDING_DEBRIS.defaultBlockState(), context.getPlayer(), context.getItemInHand());
                context.getItemInHand().shrink(1);
                context.getPlayer().swing(context.getHand());
            }
        }
    }
}
