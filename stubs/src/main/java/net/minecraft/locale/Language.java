// Stand-in for Minecraft's Language: English names from every assets/<ns>/lang/en_us.json on the class path.
package net.minecraft.locale;

import java.util.*;
import net.minecraft.resources.StandInResources;

public class Language {
    private static Language instance;
    private final Map<String, String> names = new HashMap<>();

    public static synchronized Language getInstance() {
        if (instance == null) {
            instance = new Language();
            // Loads en_us of every namespace; the game's default Language loads only Minecraft's
            // file.
            StandInResources.find("assets", "lang").forEach((id, json) -> {
                if (id.getPath().equals("en_us")) json.getAsJsonObject().entrySet().forEach(e -> instance.names.putIfAbsent(e.getKey(), e.getValue().getAsString()));
            });
        }
        return instance;
    }

    public String getOrDefault(String key) { return names.getOrDefault(key, key); }

    public boolean has(String key) { return names.containsKey(key); }
}
