// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public final class ModelTemplates {
    public static final ModelTemplate FLAT_ITEM = of("item/generated", TextureSlot.LAYER0), CUBE_ALL = of("block/cube_all", TextureSlot.ALL), CROSS = of("block/cross", TextureSlot.CROSS);

    private static ModelTemplate of(String parent, TextureSlot slot) { return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace(parent)), Optional.empty(), slot); }
}
