// Stand-in for Minecraft's IsUsingItem (`minecraft:using_item`).
package net.minecraft.client.renderer.item.properties.conditional;

import com.mojang.serialization.MapCodec;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;

public record IsUsingItem() implements ConditionalItemModelProperty {
    public static final MapCodec<IsUsingItem> MAP_CODEC = MapCodec.unit(new IsUsingItem());

    @Override public boolean get(ItemStack stack, ClientLevel level, LivingEntity entity, int seed, ItemDisplayContext displayContext) { return entity != null && entity.isUsingItem() && entity.getUseItem() == stack; }
    @Override public MapCodec<IsUsingItem> type() { return MAP_CODEC; }
}
