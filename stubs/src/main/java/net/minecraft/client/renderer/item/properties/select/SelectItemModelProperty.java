// Stand-in for Minecraft's SelectItemModelProperty.
package net.minecraft.client.renderer.item.properties.select;

import com.mojang.serialization.*;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public interface SelectItemModelProperty<T> {
    T get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed, ItemDisplayContext displayContext);
    Codec<T> valueCodec();
    Type<? extends SelectItemModelProperty<T>, T> type();

    /** A property kind: the codec of its own fields and that of its case values. */
    record Type<P extends SelectItemModelProperty<T>, T>(MapCodec<P> propertyCodec, Codec<T> valueCodec) {
        public static <P extends SelectItemModelProperty<T>, T> Type<P, T> create(MapCodec<P> propertyCodec, Codec<T> valueCodec) { return new Type<>(propertyCodec, valueCodec); }
    }
}
