// Stand-in for Fabric Loader's FabricLoader: the mods of every fabric.mod.json on the class path and their entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public final class FabricLoader {
    private static FabricLoader instance;
    private final Map<String, ModContainer> mods = new LinkedHashMap<>();
    private final Map<String, Object> instances = new HashMap<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                ModContainer mod;
                try (var reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mod = new ModContainer(JsonParser.parseReader(reader).getAsJsonObject(), pathOf(url.toURI()).getParent());
                }
                if (mods.putIfAbsent(mod.getId(), mod) != null) throw new IllegalStateException("Duplicate mod " + mod.getId() + " at " + url);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Could not read the mods on the class path", e);
        }
    }

    private static Path pathOf(URI uri) throws Exception {
        if (uri.getScheme().equals("jar")) {
            try { FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException ignored) { }
        }
        return Path.of(uri);
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) instance = new FabricLoader();
        return instance;
    }

    public boolean isModLoaded(String id) { return mods.containsKey(id); }

    public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }

    public Collection<ModContainer> getAllMods() { return Collections.unmodifiableCollection(mods.values()); }

    // Every mod's entrypoints[key]: class names (or {"value": name}), each made once with its no-arg constructor.
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (ModContainer mod : mods.values()) {
            JsonElement points = mod.json().has("entrypoints") ? mod.json().getAsJsonObject("entrypoints").get(key) : null;
            if (points == null) continue;
            for (JsonElement e : points.getAsJsonArray()) {
                String name = e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString();
                Object made = instances.get(name);
                if (made == null) instances.put(name, made = create(name));
                out.add(type.cast(made));
            }
        }
        return out;
    }

    private static Object create(String className) {
        try {
            return Class.forName(className, true, FabricLoader.class.getClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create entrypoint " + className, e);
        }
    }
}
