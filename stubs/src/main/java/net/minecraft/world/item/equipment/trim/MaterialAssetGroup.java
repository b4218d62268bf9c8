// Stand-in for Minecraft's MaterialAssetGroup: the asset name a trim material's textures use.
package net.minecraft.world.item.equipment.trim;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record MaterialAssetGroup(String base) {
    public static final MapCodec<MaterialAssetGroup> MAP_CODEC = MapCodec.field("asset_name", Codec.STRING).xmap(MaterialAssetGroup::new, MaterialAssetGroup::base);

    public static MaterialAssetGroup create(String name) { return new MaterialAssetGroup(name); }
}
