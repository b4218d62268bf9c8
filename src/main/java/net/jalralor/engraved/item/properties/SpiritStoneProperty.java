/*
 * Client-only model property that selects a model by the id of the spirit stone stored on the
 * stack. The id comes from SpiritStoneItem.fromComponent and is matched against plain string case
 * values, since the value codec is Codec.STRING.
 */
package net.jalralor.engraved.item.properties;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record SpiritStoneProperty() implements SelectItemModelProperty<String> {
    public static final SelectItemModelProperty.Type<SpiritStoneProperty, String> TYPE;

    @Override
    public String get(ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity user, int seed, ItemDisplayContext displayContext) {
        return SpiritStoneItem.fromComponent(stack).getId();
    }

    public Codec<String> valueCodec() {
        return Codec.STRING;
    }

    public SelectItemModelProperty.Type<? extends SelectItemModelProperty<String>, String> type() {
        return TYPE;
    }

    static {
        // The unit MapCodec builds a new property through the constructor reference, because the
        // property has no fields to decode.
        TYPE = SelectItemModelProperty.Type.create(MapCodec.unit(SpiritStoneProperty::new), Codec.STRING);
    }
}
