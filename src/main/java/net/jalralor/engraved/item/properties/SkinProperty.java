/*
 * Client-only model property that lets item model definitions pick a model by the greatsword skin
 * on the stack. It reads the skin through GreatswordSkinType.get, so stacks without the component
 * select DEFAULT. Case values in model files are written as skin registry names, through the
 * registry codec.
 */
package net.jalralor.engraved.item.properties;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

@Environment(EnvType.CLIENT)
public record SkinProperty() implements SelectItemModelProperty<GreatswordSkinType> {
    public static final MapCodec<SkinProperty> CODEC = MapCodec.unit(new SkinProperty());
    public static final SelectItemModelProperty.Type<SkinProperty, GreatswordSkinType> TYPE;

    @Override
    public @Nullable GreatswordSkinType get(ItemStack stack, @Nullable ClientLevel world, @Nullable LivingEntity user, int seed, ItemDisplayContext displayContext) {
        return GreatswordSkinType.get(stack);
    }

    @Override
    public Codec<GreatswordSkinType> valueCodec() {
        return GreatswordSkinType.CODEC;
    }

    @Override
    public SelectItemModelProperty.Type<SkinProperty, GreatswordSkinType> type() {
        return TYPE;
    }

    static {
        // The static block runs after CODEC's initializer because it follows it in the source, so
        // CODEC is already set when TYPE is created.
        TYPE = SelectItemModelProperty.Type.create(CODEC, GreatswordSkinType.CODEC);
    }
}
