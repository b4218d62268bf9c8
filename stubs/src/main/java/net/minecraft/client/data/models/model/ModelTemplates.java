// Stand-in for Minecraft's ModelTemplates: the templates the mod's models use.
package net.minecraft.client.data.models.model;

import java.util.Optional;
import net.minecraft.resources.Identifier;

public final class ModelTemplates {
    public static final ModelTemplate FLAT_ITEM = new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/generated")), Optional.empty(), TextureSlot.LAYER0);
    public static final ModelTemplate CUBE_ALL = new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/cube_all")), Optional.empty(), TextureSlot.ALL);
    public static final ModelTemplate CROSS = new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/cross")), Optional.empty(), TextureSlot.CROSS);
}
