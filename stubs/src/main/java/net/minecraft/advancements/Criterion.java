// Stand-in for Minecraft's Criterion: an advancement trigger with its conditions.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.Identifier;

public record Criterion(Identifier trigger, JsonObject conditions) {
    public static final Codec<Criterion> CODEC = MapCodec.<Criterion>of((c, out) -> { out.add("trigger", Identifier.CODEC.encode(c.trigger)); out.add("conditions", c.conditions); },
            in -> new Criterion(Identifier.CODEC.decode(in.get("trigger")), in.getAsJsonObject("conditions"))).codec();
}
