/*
 * For the engravium greatsword, swaps the bar drawn by method_64860 for
 * EngravedClient.drawItemBarSteps; every other stack goes through the normal method.
 */
package net.jalralor.engraved.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.EngravedClient;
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

    @Inject(method = "method_64860", at = @At(value = "HEAD"), cancellable = true)
    public void renderCustomBar(class_1799 stack, int x, int y, CallbackInfo ci) {
        if (stack.method_31574(ModItems.ENGRAVIUM_GREATSWORD)) {
            // At run time the mixin instance is the class_332 itself, and the cast through Object
            // is what lets this compile.
            EngravedClient.drawItemBarSteps(stack, x, y, ((class_332) (Object) this));
            // Cancelling at HEAD keeps the stock bar from being drawn along with the custom one.
            ci.cancel();
        }
    }
}
