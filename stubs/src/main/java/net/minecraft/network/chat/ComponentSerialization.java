// Stand-in for Minecraft's ComponentSerialization: a text component as JSON (text or translate, colour, italic, extra).
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

public final class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.of(ComponentSerialization::encode, json -> decode(json.getAsJsonObject()));

    private static JsonObject encode(Component component) {
        JsonObject json = new JsonObject();
        if (component instanceof MutableComponent m && m.getKey() != null) json.addProperty("translate", m.getKey());
        else json.addProperty("text", component.getContentsString());
        Style style = component.getStyle();
        if (style.getColor() != null) json.addProperty("color", style.getColor().serialize());
        if (style.italic() != null) json.addProperty("italic", style.italic());
        if (!component.getSiblings().isEmpty()) { JsonArray extra = new JsonArray(); component.getSiblings().forEach(s -> extra.add(encode(s))); json.add("extra", extra); }
        return json;
    }

    private static MutableComponent decode(JsonObject json) {
        MutableComponent component = json.has("translate") ? Component.translatable(json.get("translate").getAsString()) : Component.literal(json.get("text").getAsString());
        Style style = Style.EMPTY;
        if (json.has("color")) style = style.withColor(TextColor.parseColor(json.get("color").getAsString()).getOrThrow());
        if (json.has("italic")) style = style.withItalic(json.get("italic").getAsBoolean());
        component.setStyle(style);
        if (json.has("extra")) json.getAsJsonArray("extra").forEach(e -> component.append(decode(e.getAsJsonObject())));
        return component;
    }
}
