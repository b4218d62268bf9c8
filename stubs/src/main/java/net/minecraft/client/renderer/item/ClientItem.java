// Stand-in for Minecraft's ClientItem: an item definition.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.Codec;

public record ClientItem(ItemModel.Unbaked model) {
    public static final Codec<ClientItem> CODEC = ItemModels.CODEC.fieldOf("model").xmap(ClientItem::new, ClientItem::model).codec();
}
