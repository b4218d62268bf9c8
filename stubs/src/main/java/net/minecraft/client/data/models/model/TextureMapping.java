// Stand-in for Minecraft's TextureMapping: slot textures; forced ones always written.
package net.minecraft.client.data.models.model;

import java.util.*;
import net.minecraft.client.resources.model.sprite.Material;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();
    private final Set<TextureSlot> forced = new LinkedHashSet<>();

    public TextureMapping put(TextureSlot slot, Material material) { slots.put(slot, material); return this; }
    public TextureMapping putForced(TextureSlot slot, Material material) { forced.add(slot); return put(slot, material); }
    /**
     * This throws when the slot itself has no texture, while Minecraft's mapping first falls back
     * along the slot's parent slots.
     */
    public Material get(TextureSlot slot) { return Objects.requireNonNull(slots.get(slot), () -> "No texture for slot " + slot.getId()); }
    public Set<TextureSlot> getForced() { return forced; }
    public static TextureMapping layer0(Material material) { return new TextureMapping().put(TextureSlot.LAYER0, material); }
}
