/*
 * Swaps a text value in class_329's method_1749 for four Engravium items. It reads the shadowed
 * stack field_2031 and replaces the result of method_27692 with that stack's name in a fixed
 * style.
 */
package net.jalralor.engraved.mixin.client;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_329;
import net.minecraft.class_5250;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_329.class)
public abstract class InGameHudMixin {

    @Shadow
    private class_1799 field_2031;

    @ModifyExpressionValue(method = "method_1749", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_5250;method_27692(Lnet/minecraft/class_124;)Lnet/minecraft/class_5250;"))
    private class_5250 getName(class_5250 original) {
        // Matches the greatsword, shards, ingot and the item form of ENGRAVIUM_BLOCK; any other
        // stack keeps the original value untouched.
        if (field_2031.method_31574(ModItems.ENGRAVIUM_GREATSWORD) || field_2031.method_31574(ModItems.ENGRAVIUM_SHARDS) || field_2031.method_31574(ModItems.ENGRAVIUM_INGOT) || field_2031.method_31574(ModBlocks.ENGRAVIUM_BLOCK.method_8389())) {
            // Builds an empty text, appends the stack's name and applies a style carrying the
            // value built from 157, 138, 213, so the original value is discarded, not restyled.
            return class_2561.method_43473().method_10852(field_2031.method_7964()).method_10862(class_2583.field_24360.method_36139(class_9848.method_61323(157, 138, 213)));
        }
        return original;
    }

}
