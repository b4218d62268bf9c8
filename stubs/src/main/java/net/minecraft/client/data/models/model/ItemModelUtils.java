// Stand-in for Minecraft's ItemModelUtils: builds unbaked item models.
package net.minecraft.client.data.models.model;

import java.util.List;
import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.item.properties.conditional.ConditionalItemModelProperty;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.resources.Identifier;

public final class ItemModelUtils {
    public static ItemModel.Unbaked plainModel(Identifier model) { return new BlockModelWrapper.Unbaked(model); }
    public static ItemModel.Unbaked conditional(ConditionalItemModelProperty property, ItemModel.Unbaked onTrue, ItemModel.Unbaked onFalse) { return new ConditionalItemModel.Unbaked(property, onTrue, onFalse); }
    public static <T> SelectItemModel.SwitchCase<T> when(T value, ItemModel.Unbaked model) { return new SelectItemModel.SwitchCase<>(List.of(value), model); }
    public static <T> ItemModel.Unbaked select(SelectItemModelProperty<T> property, ItemModel.Unbaked fallback, List<SelectItemModel.SwitchCase<T>> cases) { return new SelectItemModel.Unbaked<>(property, cases, fallback); }
}
