// Stand-in for Fabric Loader's FabricLoader: the mods of every fabric.mod.json on the class path and their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (var in = new InputStreamReader(url.openStream())) {
                    ModContainer mod = new ModContainer(JsonParser.parseReader(in).getAsJsonObject(), Path.of(url.toURI()).getParent());
                    // Keeps the first of duplicate ids; Fabric Loader refuses them.
                    mods.putIfAbsent(mod.getId(), mod);
                }
            }
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    public static synchronized FabricLoader getInstance() { return instance == null ? instance = new FabricLoader() : instance; }
    /**
     * Knows no built-in mods such as minecraft, which Fabric Loader reports as loaded.
     */
    public boolean isModLoaded(String id) { return mods.containsKey(id); }
    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
    public Collection<ModContainer> getAllMods() { return mods.values(); }
    public <T> List<T> getEntrypoints(String key, Class<T> type) { return mods.values().stream().flatMap(m -> m.entrypoints(key).stream()).map(type::cast).toList(); }
}
