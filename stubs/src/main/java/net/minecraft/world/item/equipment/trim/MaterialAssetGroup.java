// Stand-in for Minecraft's MaterialAssetGroup: the asset name a trim material's textures use.
package net.minecraft.world.item.equipment.trim;

public record MaterialAssetGroup(String base) {
    public static MaterialAssetGroup create(String name) { return new MaterialAssetGroup(name); }
}
