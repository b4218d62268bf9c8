// Stand-in for Fabric Loader's ModContainer: one fabric.mod.json found on the class path and its folder.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;
import java.nio.file.Path;

public final class ModContainer {
    private final JsonObject json;
    private final Path root;

    ModContainer(JsonObject json, Path root) { this.json = json; this.root = root; }

    public String getId() { return json.get("id").getAsString(); }

    // The folder (or jar root) holding fabric.mod.json, where the mod's resources live.
    public Path getRootPath() { return root; }

    // The parsed fabric.mod.json, read by the launcher for its mixin configs.
    public JsonObject json() { return json; }
}
