// Stand-in for Minecraft's TextureSlot: a model's texture variable.
package net.minecraft.client.data.models.model;

public record TextureSlot(String getId) {
    public static final TextureSlot ALL = new TextureSlot("all"), CROSS = new TextureSlot("cross"), LAYER0 = new TextureSlot("layer0"), LAYER1 = new TextureSlot("layer1");
}
