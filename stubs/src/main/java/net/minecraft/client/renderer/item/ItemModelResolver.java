// Stand-in for Minecraft's ItemModelResolver: bakes item definitions, draws stacks.
package net.minecraft.client.renderer.item;

import java.util.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.*;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    private final Map<Identifier, ItemModel> models = new HashMap<>();
    private final ItemModel missing = new BlockModelWrapper(Identifier.withDefaultNamespace("builtin/missing"));

    public ItemModelResolver() {
        // Item definitions are read and baked from bundled files here; Minecraft receives them
        // already baked from its model manager.
        ItemModel.BakingContext context = new ItemModel.BakingContext(StandInResources.find("assets", "models").keySet(), missing);
        StandInResources.find("assets", "items").forEach((id, json) -> models.put(id, ClientItem.CODEC.decode(json).model().bake(context)));
    }

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, Level level, ItemOwner owner, int seed) {
        state.reset(displayContext);
        if (!stack.isEmpty()) appendItemLayers(state, stack, displayContext, level, owner, seed);
    }

    public void appendItemLayers(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, Level level, ItemOwner owner, int seed) {
        Identifier modelId = stack.get(DataComponents.ITEM_MODEL);
        if (modelId != null) models.getOrDefault(modelId, missing).update(state, stack, this, displayContext, level instanceof ClientLevel client ? client : null, owner, seed);
    }
}
