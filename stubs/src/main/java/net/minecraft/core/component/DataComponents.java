// Stand-in for Minecraft's DataComponents: the vanilla item components the mod and the stand-in use.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public final class DataComponents {
    public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", null);
    public static final DataComponentType<Identifier> ITEM_MODEL = register("item_model", Identifier.CODEC);
    public static final DataComponentType<Rarity> RARITY = register("rarity", null);
    /**
     * MAX_DAMAGE and DAMAGE use plain Codec.INT here, so zero or negative values decode; Minecraft
     * limits max damage to positive and damage to non-negative values.
     */
    public static final DataComponentType<Integer> MAX_DAMAGE = register("max_damage", Codec.INT);
    public static final DataComponentType<Integer> DAMAGE = register("damage", Codec.INT);
    public static final DataComponentType<Boolean> FIRE_RESISTANT = register("fire_resistant", Codec.BOOL);
    public static final DataComponentType<Float> WEAPON = register("weapon", Codec.FLOAT);
    public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", null);
    public static final DataComponentType<ResourceKey<TrimMaterial>> PROVIDES_TRIM_MATERIAL = register("provides_trim_material", null);

    private static <T> DataComponentType<T> register(String name, Codec<T> codec) {
        return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Identifier.withDefaultNamespace(name), DataComponentType.<T>builder().persistent(codec).build());
    }
}
