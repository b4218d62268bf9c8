// Stand-in for Minecraft's ItemModel: a baked item model that adds its layers to an item's render state.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import java.util.Set;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public interface ItemModel {
    void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed);

    /** An item model as read from an item definition, before baking. */
    interface Unbaked {
        MapCodec<? extends Unbaked> type();

        ItemModel bake(BakingContext context);
    }

    /** What baking needs: the model files that exist, and the model shown for what is missing. */
    record BakingContext(Set<Identifier> models, ItemModel missingItemModel) implements SpecialModelRenderer.BakingContext {}
}
