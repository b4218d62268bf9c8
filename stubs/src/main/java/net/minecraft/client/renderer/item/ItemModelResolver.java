// Stand-in for Minecraft's ItemModelResolver: bakes every item definition on the class path at client start and lets a stack's model fill its render state.
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.StandInResources;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemModelResolver {
    private final Map<Identifier, ItemModel> models = new HashMap<>();
    private final ItemModel missing = new BlockModelWrapper(BlockModelWrapper.MISSING);

    public ItemModelResolver() {
        ItemModel.BakingContext context = new ItemModel.BakingContext(StandInResources.find("assets", "models").keySet(), missing);
        StandInResources.find("assets", "items").forEach((id, json) -> {
            try {
                models.put(id, ClientItem.CODEC.decode(json).model().bake(context));
            } catch (RuntimeException e) {
                throw new IllegalStateException("Bad item definition " + id, e);
            }
        });
    }

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, Level level, ItemOwner owner, int seed) {
        state.reset(displayContext);
        if (!stack.isEmpty()) appendItemLayers(state, stack, displayContext, level, owner, seed);
    }

    public void appendItemLayers(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext, Level level, ItemOwner owner, int seed) {
        Identifier modelId = stack.get(DataComponents.ITEM_MODEL);
        if (modelId == null) return;
        models.getOrDefault(modelId, missing).update(state, stack, this, displayContext, level instanceof ClientLevel client ? client : null, owner, seed);
    }
}
