// Stand-in for Minecraft's ModelTemplate: a parent model and the texture slots it needs; writes a model file from a TextureMapping.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.resources.Identifier;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.requiredSlots = List.of(requiredSlots);
    }

    /** Writes {"parent": model, "textures": {slot: texture}} for the required and forced slots. */
    public Identifier create(Identifier location, TextureMapping textures, BiConsumer<Identifier, ModelInstance> output) {
        Set<TextureSlot> slots = new LinkedHashSet<>(requiredSlots);
        slots.addAll(textures.getForced());
        JsonObject textureJson = new JsonObject();
        for (TextureSlot slot : slots) textureJson.addProperty(slot.getId(), textures.get(slot).sprite().toString());
        output.accept(location, () -> {
            JsonObject json = new JsonObject();
            model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
            if (!textureJson.isEmpty()) json.add("textures", textureJson);
            return json;
        });
        return location;
    }
}
