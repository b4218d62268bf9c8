/*
 * Exposes the display context stored in an item stack render state through a generated Mixin
 * accessor, for reading only.
 */
package net.jalralor.engraved.mixin.accessor;

import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.world.item.ItemDisplayContext;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ItemStackRenderState.class)
public interface ItemStackRenderStateAccessor {

    @Accessor("displayContext")
    ItemDisplayContext engraved$displayContext();

}
