// Stand-in for Minecraft's ModelLocationUtils.
package net.minecraft.client.data.models.model;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModelLocationUtils {
    public static Identifier getModelLocation(Item item) { return BuiltInRegistries.ITEM.getKey(item).withPrefix("item/"); }
    public static Identifier getModelLocation(Block block) { return BuiltInRegistries.BLOCK.getKey(block).withPrefix("block/"); }
}
