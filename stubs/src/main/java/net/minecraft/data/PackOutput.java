// Stand-in for Minecraft's PackOutput: the datagen output folder and its data/assets layout.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.Identifier;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) { this.outputFolder = outputFolder; }
    public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(outputFolder.resolve(target == Target.DATA_PACK ? "data" : "assets"), kind); }

    public enum Target { DATA_PACK, RESOURCE_PACK }

    /** Files of one kind: <root>/<namespace>/<kind>/<path>.json. */
    public record PathProvider(Path root, String kind) {
        public Path json(Identifier id) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + ".json"); }
    }
}
