// Stand-in for Fabric Loader's ModContainer: one fabric.mod.json found on the class path and its folder.
package net.fabricmc.loader.api;

import com.google.gson.*;
import java.nio.file.Path;
import java.util.*;

public final class ModContainer {
    private final JsonObject json;
    private final Path root;

    ModContainer(JsonObject json, Path root) { this.json = json; this.root = root; }
    public String getId() { return json.get("id").getAsString(); }
    public Path getRootPath() { return root; }
    /** The parsed fabric.mod.json. */
    public JsonObject json() { return json; }

    /** Its entrypoints[key], each made with its no-arg constructor. */
    public List<Object> entrypoints(String key) {
        JsonObject all = json.getAsJsonObject("entrypoints");
        List<Object> out = new ArrayList<>();
        if (all != null && all.has(key)) for (JsonElement e : all.getAsJsonArray(key)) {
            try { out.add(Class.forName(e.getAsString()).getConstructor().newInstance()); } catch (ReflectiveOperationException x) { throw new IllegalStateException(x); }
        }
        return out;
    }
}
