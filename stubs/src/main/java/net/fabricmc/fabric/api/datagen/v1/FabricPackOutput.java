// Stand-in for Fabric API's FabricPackOutput: the datagen output of one mod.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.data.PackOutput;

public class FabricPackOutput extends PackOutput {
    private final ModContainer mod;

    public FabricPackOutput(ModContainer mod, Path outputFolder) { super(outputFolder); this.mod = mod; }
    public String getModId() { return mod.getId(); }
}
