/*
 * Overrides the styled hover name of the engravium greatsword, shards, ingot and block item so
 * their names show in the fixed color (157, 138, 213). Every other item keeps the vanilla result.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentHolder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.ItemInstance;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackMixin implements DataComponentHolder, ItemInstance {
    @Shadow public abstract Component getHoverName();


    @Inject(method = "getStyledHoverName", at = @At("HEAD"), cancellable = true)
    private void getName(CallbackInfoReturnable<Component> cir) {
        if (this.is(ModItems.ENGRAVIUM_GREATSWORD)
                || this.is(ModItems.ENGRAVIUM_SHARDS)
                || this.is(ModItems.ENGRAVIUM_INGOT)
                || this.is(ModBlocks.ENGRAVIUM_BLOCK.asItem())) {
            // The hover name is appended as a child of an empty component that carries the color,
            // so the child inherits the color without having its own style replaced.
            MutableComponent mutableText = Component.empty().append(this.getHoverName())
                    .setStyle(Style.EMPTY.withColor(ARGB.color(157, 138, 213)));

            // Adds italics when the stack has a custom name, as the vanilla method it replaces
            // does.
            if (this.has(DataComponents.CUSTOM_NAME)) {
                mutableText.withStyle(ChatFormatting.ITALIC);
            }

            cir.setReturnValue(mutableText);
        }
    }

}
