// Stand-in for Minecraft's TagKey: a named tag whose members come from data/<ns>/tags/<registry>/<path>.json files on the class path.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, Identifier location) {
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) { return new TagKey<>(registry, location); }

    /**
     * Minecraft's TagKey has no such check; membership comes from tags bound at reload, while this
     * reads the files on every call.
     */
    public boolean contains(Identifier id) { return members(location, new HashSet<>()).contains(id); }

    private Set<Identifier> members(Identifier tag, Set<Identifier> seen) {
        Set<Identifier> ids = new HashSet<>();
        if (!seen.add(tag)) return ids;
        String name = "data/" + tag.getNamespace() + "/tags/" + registry.identifier().getPath() + "/" + tag.getPath() + ".json";
        for (JsonElement file : StandInResources.all(name)) {
            for (JsonElement value : file.getAsJsonObject().getAsJsonArray("values")) {
                String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                if (entry.startsWith("#")) ids.addAll(members(Identifier.parse(entry.substring(1)), seen));
                else ids.add(Identifier.parse(entry));
            }
        }
        return ids;
    }
}
