// Stand-in for the game's resource manager: finds JSON files of every pack folder on the class path.
package net.minecraft.resources;

import com.google.gson.*;
import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import java.util.zip.*;

public final class StandInResources {
    /** Every file named exactly {@code name} on the class path, parsed. */
    public static List<JsonElement> all(String name) {
        List<JsonElement> found = new ArrayList<>();
        try {
            Enumeration<URL> urls = StandInResources.class.getClassLoader().getResources(name);
            while (urls.hasMoreElements()) {
                try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) { found.add(JsonParser.parseReader(reader)); }
            }
        } catch (IOException e) { throw new IllegalStateException(e); }
        return found;
    }

    /** Every {@code <root>/<namespace>/<folder>/<path>.json} on the class path, keyed by namespace and path. */
    public static Map<Identifier, JsonElement> find(String root, String folder) {
        Map<Identifier, JsonElement> found = new TreeMap<>();
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            for (String name : list(new File(entry))) {
                String[] parts = name.split("/", 3);
                if (parts.length == 3 && parts[0].equals(root) && name.endsWith(".json") && parts[2].startsWith(folder + "/")) {
                    String path = parts[2].substring(folder.length() + 1, parts[2].length() - 5);
                    all(name).forEach(json -> found.putIfAbsent(Identifier.fromNamespaceAndPath(parts[1], path), json));
                }
            }
        }
        return found;
    }

    private static List<String> list(File file) {
        List<String> names = new ArrayList<>();
        try {
            if (file.isDirectory()) {
                Path base = file.toPath();
                try (Stream<Path> walk = Files.walk(base)) { walk.filter(Files::isRegularFile).forEach(p -> names.add(base.relativize(p).toString().replace(File.separatorChar, '/'))); }
            } else if (file.isFile() && file.getName().endsWith(".jar")) {
                try (ZipFile zip = new ZipFile(file)) { zip.stream().map(ZipEntry::getName).forEach(names::add); }
            }
        } catch (IOException e) { throw new IllegalStateException(e); }
        return names;
    }
}
