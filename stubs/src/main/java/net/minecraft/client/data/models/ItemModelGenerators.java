// Stand-in for Minecraft's ItemModelGenerators: writes item models and item definitions.
package net.minecraft.client.data.models;

import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.select.DisplayContext;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;

public class ItemModelGenerators {
    public final ItemModelOutput itemModelOutput;
    public final BiConsumer<Identifier, ModelInstance> modelOutput;

    public ItemModelGenerators(ItemModelOutput itemModelOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        this.itemModelOutput = itemModelOutput;
        this.modelOutput = modelOutput;
    }

    /** A model with the item's own texture, and a definition showing it. */
    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(ModelLocationUtils.getModelLocation(item), TextureMapping.layer0(item), modelOutput)));
    }

    /** The flat model in slots, on the ground, in frames and on shelves; the held one elsewhere. */
    public static ItemModel.Unbaked createFlatModelDispatch(ItemModel.Unbaked flat, ItemModel.Unbaked inHand) {
        List<ItemDisplayContext> flatContexts = List.of(ItemDisplayContext.GUI, ItemDisplayContext.GROUND, ItemDisplayContext.FIXED, ItemDisplayContext.ON_SHELF);
        return ItemModelUtils.select(new DisplayContext(), inHand, List.of(new SelectItemModel.SwitchCase<>(flatContexts, flat)));
    }
}
