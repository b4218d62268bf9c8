// Stand-in for Minecraft's TrimMaterial: an armour trim material's assets and coloured name.
package net.minecraft.world.item.equipment.trim;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;

public record TrimMaterial(MaterialAssetGroup assets, Component description) {
    public static final Codec<TrimMaterial> DIRECT_CODEC = MapCodec.<TrimMaterial>of((material, out) -> {
        MaterialAssetGroup.MAP_CODEC.encode(material.assets, out);
        out.add("description", ComponentSerialization.CODEC.encode(material.description));
    }, in -> new TrimMaterial(MaterialAssetGroup.MAP_CODEC.decode(in), ComponentSerialization.CODEC.decode(in.get("description")))).codec();
}
