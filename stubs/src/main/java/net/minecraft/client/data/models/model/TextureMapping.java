// Stand-in for Minecraft's TextureMapping: the textures given to a model's slots; forced slots are written even if the template lacks them.
package net.minecraft.client.data.models.model;

import java.util.*;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new LinkedHashMap<>();
    private final Set<TextureSlot> forced = new LinkedHashSet<>();

    public TextureMapping put(TextureSlot slot, Material material) { slots.put(slot, material); return this; }

    public TextureMapping putForced(TextureSlot slot, Material material) { forced.add(slot); return put(slot, material); }

    public Material get(TextureSlot slot) {
        Material material = slots.get(slot);
        if (material == null) throw new IllegalStateException("No texture for slot " + slot.getId());
        return material;
    }

    public Set<TextureSlot> getForced() { return forced; }

    public static TextureMapping layer0(Material material) { return new TextureMapping().put(TextureSlot.LAYER0, material); }

    public static TextureMapping layer0(Item item) { return layer0(new Material(getItemTexture(item))); }

    public static TextureMapping cube(Block block) { return new TextureMapping().put(TextureSlot.ALL, new Material(getBlockTexture(block))); }

    public static TextureMapping cross(Block block) { return new TextureMapping().put(TextureSlot.CROSS, new Material(getBlockTexture(block))); }

    public static Identifier getItemTexture(Item item) { return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"); }

    public static Identifier getBlockTexture(Block block) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/"); }
}
