// Stand-in for Minecraft's DisplayContext (`minecraft:display_context`).
package net.minecraft.client.renderer.item.properties.select;

import com.mojang.serialization.*;
import java.util.Locale;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public record DisplayContext() implements SelectItemModelProperty<ItemDisplayContext> {
    /**
     * An unknown name throws from valueOf here; Minecraft's enum codec reports a decode error
     * instead.
     */
    public static final Codec<ItemDisplayContext> VALUE_CODEC = Codec.STRING.xmap(name -> ItemDisplayContext.valueOf(name.toUpperCase(Locale.ROOT)), ItemDisplayContext::getSerializedName);
    public static final Type<DisplayContext, ItemDisplayContext> TYPE = Type.create(MapCodec.unit(new DisplayContext()), VALUE_CODEC);

    @Override public ItemDisplayContext get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed, ItemDisplayContext displayContext) { return displayContext; }
    @Override public Codec<ItemDisplayContext> valueCodec() { return VALUE_CODEC; }
    @Override public Type<DisplayContext, ItemDisplayContext> type() { return TYPE; }
}
