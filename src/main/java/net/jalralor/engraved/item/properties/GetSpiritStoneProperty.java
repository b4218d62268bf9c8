/*
 * Supplies item models with a float taken from the stack's SPIRIT_STONE value in method_65644, and
 * returns one shared CODEC from method_65643; the record has no fields, so every instance behaves
 * the same.
 */
package net.jalralor.engraved.item.properties;

import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.registry.ModItemComponents;
import net.minecraft.class_11566;
import net.minecraft.class_1799;
import net.minecraft.class_1800;
import net.minecraft.class_638;

import org.jetbrains.annotations.Nullable;

/**
 * Exposes the spirit stone value of a stack to item models, or 0 when it has none
 */
@Environment(EnvType.CLIENT)
public record GetSpiritStoneProperty() implements class_1800 {
    /**
     * MapCodec.unit encodes no data and always decodes to this single instance.
     */
    public static final MapCodec<GetSpiritStoneProperty> CODEC = MapCodec.unit(new GetSpiritStoneProperty());

    @Override
    public float method_65644(class_1799 stack, @Nullable class_638 world, @Nullable class_11566 context, int seed) {
        // A missing value yields 0, so a stack with no spirit stone reads the same as one set to
        // 0, while a value of 2 reads as 2.0.
        if (stack.method_58694(ModItemComponents.SPIRIT_STONE) == null) return 0;
        else return stack.method_58694(ModItemComponents.SPIRIT_STONE);
    }

    @Override
    public MapCodec<GetSpiritStoneProperty> method_65643() {
        return CODEC;
    }
}
