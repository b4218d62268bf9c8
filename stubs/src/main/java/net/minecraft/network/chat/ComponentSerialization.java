// Stand-in for Minecraft's ComponentSerialization: a text component as JSON (text or translate, and colour).
package net.minecraft.network.chat;

import com.google.gson.JsonObject;

public final class ComponentSerialization {
    public static JsonObject toJson(Component component) {
        JsonObject json = new JsonObject();
        if (component instanceof MutableComponent m && m.getKey() != null) json.addProperty("translate", m.getKey());
        else json.addProperty("text", component.getContentsString());
        TextColor color = component.getStyle().getColor();
        if (color != null) json.addProperty("color", color.serialize());
        return json;
    }
}
