/*
 * Substitutes a skin-specific model for engravium greatswords while item layers are built. It
 * hooks the point where appendItemLayers stores its model id and, if the stack resolves to a skin
 * type, returns that skin's model id instead. Other items and unskinned greatswords keep the id
 * vanilla chose.
 */
package net.jalralor.engraved.mixin.client.model;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(ItemModelResolver.class)
public class ItemModelResolverMixin {

    /**
     * For Mixin to apply, the captured arguments after modelId must match the parameters of
     * appendItemLayers in order.
     */
    @ModifyVariable(method = "appendItemLayers", at = @At("STORE"), name = "modelId")
    private Identifier engraved$applyGreatswordModel(Identifier modelId, ItemStackRenderState state, ItemStack stack,
                                                     ItemDisplayContext displayContext, @Nullable Level level,
                                                     @Nullable ItemOwner owner, int seed) {
        if (!(stack.getItem() instanceof EngraviumGreatswordItem)) return modelId;

        // getNullable yields null when no skin applies, and in that case the default model id is
        // kept.
        GreatswordSkinType skinType = GreatswordSkinType.getNullable(stack);
        if (skinType != null)
            return skinType.getModelId();
        return modelId;
    }

}
