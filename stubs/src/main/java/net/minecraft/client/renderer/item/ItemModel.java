// Stand-in for Minecraft's ItemModel: adds layers to a render state.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;
import java.util.Set;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public interface ItemModel {
    void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed);

    interface Unbaked {
        MapCodec<? extends Unbaked> type();
        ItemModel bake(BakingContext context);
    }

    /**
     * Minecraft's context carries a model baker rather than a set of ids.
     */
    record BakingContext(Set<Identifier> models, ItemModel missingItemModel) {}
}
