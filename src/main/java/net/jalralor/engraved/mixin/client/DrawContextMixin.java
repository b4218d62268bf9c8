/*
 * Takes over method_64860 of class_332 at its head for greatsword stacks that carry a SPIRIT_STONE
 * component. For those stacks it draws EngravedClient's stepped bar instead and cancels the
 * default.
 */
package net.jalralor.engraved.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.EngravedClient;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_332.class)
public class DrawContextMixin {
    @Inject(method = "method_64860", at = @At("HEAD"), cancellable = true)
    public void renderCustomBar(class_1799 stack, int x, int y, CallbackInfo ci) {
        // Both conditions are needed, so a greatsword with no stone, or any other item, falls
        // through to the default bar.
        if (stack.method_31574(ModItems.ENGRAVIUM_GREATSWORD) && stack.method_58694(ModItemComponents.SPIRIT_STONE) != null) {
            EngravedClient.drawItemBarSteps(stack, x, y, (class_332) ((Object)this));
            // Cancelling after drawing keeps the default code from also running for this stack.
            ci.cancel();
        }
    }
}
