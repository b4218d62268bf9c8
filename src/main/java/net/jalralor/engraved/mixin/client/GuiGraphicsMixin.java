/*
 * Replaces vanilla item bar drawing for an engravium greatsword whose stack carries a spirit stone
 * component, and passes the drawing to EngravedClient.drawItemBarSteps.
 */
package net.jalralor.engraved.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.EngravedClient;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(GuiGraphicsExtractor.class)
public class GuiGraphicsMixin {

    @Inject(method = "itemBar", at = @At("HEAD"), cancellable = true)
    public void renderCustomBar(ItemStack stack, int x, int y, CallbackInfo ci) {
        // Both conditions must hold, so a greatsword without the component still gets the vanilla
        // bar.
        if (
                stack.is(ModItems.ENGRAVIUM_GREATSWORD)
                        && (stack.get(ModItemComponents.SPIRIT_STONE) != null)
        ) {
            EngravedClient.drawItemBarSteps(stack, x, y, (GuiGraphicsExtractor) (Object) this);
            // Cancelling at the head skips the whole vanilla bar, so only the custom steps are
            // drawn.
            ci.cancel();
        }
    }

}
