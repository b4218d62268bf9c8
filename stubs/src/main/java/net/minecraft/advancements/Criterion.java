// Stand-in for Minecraft's Criterion: an advancement trigger with its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public record Criterion(Identifier trigger, JsonObject conditions) {
    public JsonObject toJson() { JsonObject json = new JsonObject(); json.addProperty("trigger", trigger.toString()); json.add("conditions", conditions); return json; }
}
