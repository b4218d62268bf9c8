/*
 * Overrides the item bar width for engravium greatswords whose spirit stone has an item bar,
 * computing it from the stone's progress. Other items keep their vanilla widths.
 */
package net.jalralor.engraved.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.minecraft.client.Minecraft;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(Item.class)
public class ItemMixin {

    @Inject(method = "getBarWidth", at = @At("HEAD"), cancellable = true)
    private void getBarStep(ItemStack stack, CallbackInfoReturnable<Integer> cir) {
        Item item = (Item) (Object) this;

        if (item instanceof EngraviumGreatswordItem) {
            SpiritStoneItem spiritStone = SpiritStoneItem.fromComponent(stack);
            // Stones without a bar return early, which lets the vanilla width calculation run.
            if (!spiritStone.hasItemBar()) return;

            // Progress is computed against the client's local player, not against whoever holds
            // the stack.
            Player player = Minecraft.getInstance().player;
            float step = spiritStone.getBarProgress(player, stack);
            // Progress is scaled to the 13-pixel bar and clamped. For example, 0.5 gives
            // round(6.5) = 7, and 1.2 gives 16, which clamps to 13.
            cir.setReturnValue(Mth.clamp(Math.round(step * 13f), 0, 13));
        }

    }

}
