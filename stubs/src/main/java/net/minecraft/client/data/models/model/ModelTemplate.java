// Stand-in for Minecraft's ModelTemplate: a parent and its slots; writes models.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import java.util.*;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) { this.model = model; this.requiredSlots = List.of(requiredSlots); }

    /** Writes {"parent": model, "textures": {slot: texture}} for the required and forced slots. */
    public Identifier create(Identifier location, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject(), slots = new JsonObject();
        model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        Stream.concat(requiredSlots.stream(), textures.getForced().stream()).forEach(slot -> slots.addProperty(slot.getId(), textures.get(slot).sprite().toString()));
        if (!slots.isEmpty()) json.add("textures", slots);
        output.accept(location, json);
        return location;
    }
}
