/*
 * Holds resource keys for five trim materials and a bootstrap method that builds their definitions
 * from the items and text colours. ModItems reads the keys when giving items a trim material.
 * bootstrap reads ModItems constants only when it is called, so initializing the keys never needs
 * ModItems.
 */
package net.jalralor.engraved.registry;

import net.jalralor.engraved.Engraved;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.Util;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.trim.MaterialAssetGroup;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public interface ModTrimMaterials {
	ResourceKey<TrimMaterial> ENGRAVIUM = ResourceKey.create(Registries.TRIM_MATERIAL, Engraved.id("engravium"));
	ResourceKey<TrimMaterial> PINK_SPIRIT_STONE = ResourceKey.create(Registries.TRIM_MATERIAL, Engraved.id("pink_spirit_stone"));
	ResourceKey<TrimMaterial> BLUE_SPIRIT_STONE = ResourceKey.create(Registries.TRIM_MATERIAL, Engraved.id("blue_spirit_stone"));
	ResourceKey<TrimMaterial> ORANGE_SPIRIT_STONE = ResourceKey.create(Registries.TRIM_MATERIAL, Engraved.id("orange_spirit_stone"));
	ResourceKey<TrimMaterial> GREEN_SPIRIT_STONE = ResourceKey.create(Registries.TRIM_MATERIAL, Engraved.id("green_spirit_stone"));

	/**
	 * Each entry links a key to its item holder, a name colour and an asset group name equal to
	 * the key's path.
	 */
	static void bootstrap(BootstrapContext<TrimMaterial> registerable) {
		register(registerable, ENGRAVIUM, BuiltInRegistries.ITEM.wrapAsHolder(ModItems.ENGRAVIUM_INGOT), Style.EMPTY.withColor(TextColor.parseColor("#5e566f").getOrThrow()), "engravium");
		// The hex colours for the four stones match the RGB hues given to the same stones in
		// ModItems, e.g. #c6117c is 198, 17, 124. getOrThrow throws if a string fails to parse,
		// which stops bootstrap.
		register(registerable, PINK_SPIRIT_STONE, BuiltInRegistries.ITEM.wrapAsHolder(ModItems.PINK_SPIRIT_STONE), Style.EMPTY.withColor(TextColor.parseColor("#c6117c").getOrThrow()), "pink_spirit_stone");
		register(registerable, BLUE_SPIRIT_STONE, BuiltInRegistries.ITEM.wrapAsHolder(ModItems.BLUE_SPIRIT_STONE), Style.EMPTY.withColor(TextColor.parseColor("#6082f9").getOrThrow()), "blue_spirit_stone");
		register(registerable, ORANGE_SPIRIT_STONE, BuiltInRegistries.ITEM.wrapAsHolder(ModItems.ORANGE_SPIRIT_STONE), Style.EMPTY.withColor(TextColor.parseColor("#e55c2c").getOrThrow()), "orange_spirit_stone");
		register(registerable, GREEN_SPIRIT_STONE, BuiltInRegistries.ITEM.wrapAsHolder(ModItems.GREEN_SPIRIT_STONE), Style.EMPTY.withColor(TextColor.parseColor("#71ac49").getOrThrow()), "green_spirit_stone");
	}

	private static void register(BootstrapContext<TrimMaterial> registerable, ResourceKey<TrimMaterial> armorTrimKey, Holder<Item> item, Style style, String key) {
		// Builds the material's name as a translatable key of the form
		// trim_material.<namespace>.<path>, styled with the given colour.
		TrimMaterial trimMaterial = new TrimMaterial(MaterialAssetGroup.create(key), Component.translatable(Util.makeDescriptionId("trim_material", armorTrimKey.identifier())).withStyle(style));
		registerable.register(armorTrimKey, trimMaterial);
	}
}
