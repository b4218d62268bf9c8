// Stand-in for Minecraft's DataProvider: one datagen step that writes its files through a CachedOutput.
package net.minecraft.data;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);
    default String getName() { return getClass().getSimpleName(); }

    static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
        // Keys keep insertion order here, where Minecraft sorts them before writing.
        try { output.writeIfNeeded(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8)); }
        catch (IOException e) { throw new UncheckedIOException(e); }
        return CompletableFuture.completedFuture(null);
    }
}
