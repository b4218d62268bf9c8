// Stand-in for Minecraft's TextureSlot: a texture variable of a model ("layer0", "all"...).
package net.minecraft.client.data.models.model;

public record TextureSlot(String getId) {
    public static final TextureSlot ALL = new TextureSlot("all");
    public static final TextureSlot CROSS = new TextureSlot("cross");
    public static final TextureSlot LAYER0 = new TextureSlot("layer0");
    public static final TextureSlot LAYER1 = new TextureSlot("layer1");
}
