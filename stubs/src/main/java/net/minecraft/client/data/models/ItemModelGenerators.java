// Stand-in for Minecraft's ItemModelGenerators: item models and definitions.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.List;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.item.properties.select.DisplayContext;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import static net.minecraft.world.item.ItemDisplayContext.*;

public class ItemModelGenerators {
    /**
     * Plain consumers here, unlike Minecraft's own item-model and model-instance outputs.
     */
    public final BiConsumer<Item, ItemModel.Unbaked> itemModelOutput;
    public final BiConsumer<Identifier, JsonObject> modelOutput;

    public ItemModelGenerators(BiConsumer<Item, ItemModel.Unbaked> itemModelOutput, BiConsumer<Identifier, JsonObject> modelOutput) { this.itemModelOutput = itemModelOutput; this.modelOutput = modelOutput; }

    public void generateFlatItem(Item item, ModelTemplate template) {
        Identifier location = ModelLocationUtils.getModelLocation(item);
        itemModelOutput.accept(item, ItemModelUtils.plainModel(template.create(location, TextureMapping.layer0(new Material(location)), modelOutput)));
    }

    /** The flat model in slots, on the ground, in frames and on shelves; the held one elsewhere. */
    public static ItemModel.Unbaked createFlatModelDispatch(ItemModel.Unbaked flat, ItemModel.Unbaked inHand) {
        return ItemModelUtils.select(new DisplayContext(), inHand, List.of(new SelectItemModel.SwitchCase<>(List.of(GUI, GROUND, FIXED, ON_SHELF), flat)));
    }
}
