// Stand-in for Fabric API's ResourceLoader: the built-in packs that mods ship under resourcepacks/<name>.
package net.fabricmc.fabric.api.resource.v1;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public final class ResourceLoader {
    public static final List<BuiltinPack> BUILTIN_PACKS = new ArrayList<>();

    /** Adds the pack if the mod has its folder resourcepacks/<id path>; false otherwise. */
    public static boolean registerBuiltinPack(Identifier id, ModContainer container, Component name, PackActivationType activation) {
        Path folder = container.getRootPath().resolve("resourcepacks").resolve(id.getPath());
        if (!Files.isDirectory(folder)) return false;
        BUILTIN_PACKS.add(new BuiltinPack(id, container, folder, name, activation));
        return true;
    }

    public record BuiltinPack(Identifier id, ModContainer container, Path folder, Component name, PackActivationType activation) {}
}
