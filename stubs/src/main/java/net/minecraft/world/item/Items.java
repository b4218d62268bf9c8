// Stand-in for Minecraft's Items: the vanilla items the mod and its tests use.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.*;

public final class Items {
    public static final Item AIR = register(Blocks.AIR);
    public static final Item STONE = register(Blocks.STONE);
    public static final Item DIAMOND_BLOCK = register(Blocks.DIAMOND_BLOCK);
    public static final Item SMITHING_TABLE = register(Blocks.SMITHING_TABLE);
    public static final Item BEACON = register(Blocks.BEACON);
    public static final Item ANCIENT_DEBRIS = register(Blocks.ANCIENT_DEBRIS);
    public static final Item STICK = register("stick", Item::new, new Item.Properties());
    public static final Item DIAMOND = register("diamond", Item::new, new Item.Properties());
    public static final Item NETHERITE_SCRAP = register("netherite_scrap", Item::new, new Item.Properties().fireResistant());
    public static final Item NETHERITE_INGOT = register("netherite_ingot", Item::new, new Item.Properties().fireResistant());
    public static final Item DIAMOND_SWORD = register("diamond_sword", Item::new, new Item.Properties().sword(ToolMaterial.DIAMOND, 3.0F, -2.4F));
    public static final Item IRON_AXE = register("iron_axe", AxeItem::new, new Item.Properties());
    /**
     * Only durability is set here, while Minecraft's shield carries more components, such as
     * banner patterns and blocking.
     */
    public static final Item SHIELD = register("shield", ShieldItem::new, new Item.Properties().durability(336));
    /**
     * Minecraft builds this through humanoidArmor, with armor attributes and an equippable slot,
     * while here only durability 240 is set.
     */
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", Item::new, new Item.Properties().durability(240));

    private static Item register(Block block) {
        Identifier id = BuiltInRegistries.BLOCK.getKey(block);
        return register(id.getPath(), properties -> new BlockItem(block, properties), new Item.Properties().useBlockDescriptionPrefix());
    }

    private static Item register(String name, Function<Item.Properties, Item> factory, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(properties.setId(key)));
    }
}
