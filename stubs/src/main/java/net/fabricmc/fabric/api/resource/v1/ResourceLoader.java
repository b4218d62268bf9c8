// Stand-in for Fabric API's ResourceLoader: mods' built-in packs.
package net.fabricmc.fabric.api.resource.v1;

import java.nio.file.*;
import java.util.*;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoader {
    public static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();

    /** Adds the pack if the mod has the folder resourcepacks/<id path>. */
    public static boolean registerBuiltinPack(Identifier id, ModContainer container, Component name, PackActivationType activation) {
        Path folder = container.getRootPath().resolve("resourcepacks").resolve(id.getPath());
        return Files.isDirectory(folder) && BUILTIN_PACKS.add(new BuiltinPack(id, folder, name, activation));
    }

    public record BuiltinPack(Identifier id, Path folder, Component name, PackActivationType activation) {}
}
