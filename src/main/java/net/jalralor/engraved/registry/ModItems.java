/*
 * Declares the mod's items and its creative tab as interface constants and registers each one as
 * its field is initialized, in textual order. Calling init() first triggers that initialization,
 * then registers the tab and adds the ingot to the vanilla Ingredients tab. Spirit stones go
 * through spiritStone, which also appends each new SpiritStoneItem to SPIRIT_STONES. The list
 * therefore fills in declaration order: empty, blue, green, orange, pink.
 */
package net.jalralor.engraved.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.behavior.BlueSpiritStoneBehavior;
import net.jalralor.engraved.item.behavior.GreenSpiritStoneBehavior;
import net.jalralor.engraved.item.behavior.OrangeSpiritStoneBehavior;
import net.jalralor.engraved.item.behavior.PinkSpiritStoneBehavior;
import net.jalralor.engraved.item.behavior.SpiritStoneBehavior;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.ARGB;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ToolMaterial;
import net.minecraft.world.item.equipment.trim.TrimMaterial;

public interface ModItems {
	Item ENGRAVIUM_SHARDS = registerItem("engravium_shards", settings -> new Item(settings.fireResistant()));
	Item ENGRAVIUM_INGOT = registerItem("engravium_ingot", settings -> new Item(settings.fireResistant().trimMaterial(ModTrimMaterials.ENGRAVIUM)));

	/**
	 * This must stay above the stone constants. Interface fields initialize top to bottom, so if
	 * it came later the list would still be null when spiritStone adds to it.
	 */
	List<SpiritStoneItem> SPIRIT_STONES = new ArrayList<>();
	/**
	 * The empty stone has hue -1 and no bar getter, trim material or particle. The null trim is
	 * skipped inside spiritStone.
	 */
	Item EMPTY_SPIRIT_STONE = spiritStone("empty", -1, SpiritStoneBehavior.EMPTY, null, null);
	/**
	 * Uses the overload without a bar getter, so the blue stone gets a null BarGetter.
	 */
	Item BLUE_SPIRIT_STONE = spiritStone("blue", ARGB.color(96, 130, 249), new BlueSpiritStoneBehavior(), ModTrimMaterials.BLUE_SPIRIT_STONE, ModParticles.ENGRAVIUM_BLUE_SWEEP);
	/**
	 * The bar getter reads the player's stored bar and divides by 100, so a stored 50 yields 0.5.
	 */
	Item GREEN_SPIRIT_STONE = spiritStone("green", ARGB.color(113, 172, 73), (player, stack) -> EngravedComponent.get(player).getGreenBar() / 100f, new GreenSpiritStoneBehavior(), ModTrimMaterials.GREEN_SPIRIT_STONE, ModParticles.ENGRAVIUM_GREEN_SWEEP);
	Item ORANGE_SPIRIT_STONE = spiritStone("orange", ARGB.color(229, 92, 44), (player, stack) -> EngravedComponent.get(player).getOrangeBar() / 100f, new OrangeSpiritStoneBehavior(), ModTrimMaterials.ORANGE_SPIRIT_STONE, ModParticles.ENGRAVIUM_ORANGE_SWEEP);
	Item PINK_SPIRIT_STONE = spiritStone("pink", ARGB.color(198, 17, 124), (player, stack) -> EngravedComponent.get(player).getPinkBar() / 100f, new PinkSpiritStoneBehavior(), ModTrimMaterials.PINK_SPIRIT_STONE, ModParticles.ENGRAVIUM_PINK_SWEEP);

	/**
	 * Builds a sword on the netherite tool material with 3.5 attack damage and -2.6 attack speed.
	 */
	Item ENGRAVIUM_GREATSWORD = registerItem("engravium_greatsword", settings -> new EngraviumGreatswordItem(settings.sword(ToolMaterial.NETHERITE, 3.5F, -2.6F).rarity(Rarity.UNCOMMON).fireResistant()));

	static Item spiritStone(String name, int hue, SpiritStoneItem.BarGetter barProgress, SpiritStoneBehavior spiritStoneBehavior, ResourceKey<TrimMaterial> trimMaterial, ParticleOptions particleType) {
		// The short name gets a suffix in the id, so "blue" registers as blue_spirit_stone.
		return registerItem(name + "_spirit_stone", settings -> {
			// Adds a trim material only when one is given.
			if (trimMaterial != null) settings.trimMaterial(trimMaterial);
			// The builder calls on settings change the same Properties object that reaches
			// SpiritStoneItem, so the trim set above is kept.
			SpiritStoneItem spiritStoneItem = new SpiritStoneItem(name, hue, spiritStoneBehavior, barProgress, particleType, settings.rarity(Rarity.UNCOMMON).fireResistant().durability(1));
			SPIRIT_STONES.add(spiritStoneItem);
			return spiritStoneItem;
		});
	}

	static Item spiritStone(String name, int hue, SpiritStoneBehavior spiritStoneBehavior, ResourceKey<TrimMaterial> trimMaterial, ParticleOptions particleType) {
		// Passes a null bar getter for stones that show no bar.
		return spiritStone(name, hue, null, spiritStoneBehavior, trimMaterial, particleType);
	}

	private static Item registerItem(String name, Function<Item.Properties, Item> itemFactory) {
		// The item id is set on the Properties before the factory runs, and the same id is used as
		// the registry name.
		return Registry.register(BuiltInRegistries.ITEM, Engraved.id(name), itemFactory.apply(new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Engraved.id(name)))));
	}

	static void init() {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ENGRAVED_GROUP_KEY, ENGRAVED_GROUP);
		// Places the ingot directly after the netherite ingot in the vanilla Ingredients tab.
		CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(entries -> entries.insertAfter(Items.NETHERITE_INGOT, ENGRAVIUM_INGOT));
	}

	ResourceKey<CreativeModeTab> ENGRAVED_GROUP_KEY = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Engraved.id("engraved"));

	/**
	 * Mod tab in the top row, column 1. It is built when the interface initializes, but only
	 * registered by init().
	 */
	CreativeModeTab ENGRAVED_GROUP = CreativeModeTab.builder(CreativeModeTab.Row.TOP, 1)
			.title(Component.translatable("itemGroup.engraved"))
			.displayItems((displayContext, entries) -> {
				// One sword stack is reused for the four variants. Each set replaces the previous
				// stone, so copy() is needed to give each entry its own stack rather than four
				// views of the last state.
				ItemStack swords = new ItemStack(ENGRAVIUM_GREATSWORD);
				entries.accept(ModBlocks.ENGRAVIUM_BLOCK);
				entries.accept(ENGRAVIUM_INGOT);
				entries.accept(ENGRAVIUM_SHARDS);
				entries.accept(ENGRAVIUM_GREATSWORD);
				swords.set(ModItemComponents.SPIRIT_STONE, BLUE_SPIRIT_STONE.getDefaultInstance());
				entries.accept(swords.copy());
				swords.set(ModItemComponents.SPIRIT_STONE, GREEN_SPIRIT_STONE.getDefaultInstance());
				entries.accept(swords.copy());
				swords.set(ModItemComponents.SPIRIT_STONE, ORANGE_SPIRIT_STONE.getDefaultInstance());
				entries.accept(swords.copy());
				swords.set(ModItemComponents.SPIRIT_STONE, PINK_SPIRIT_STONE.getDefaultInstance());
				entries.accept(swords.copy());
				entries.accept(EMPTY_SPIRIT_STONE);
				entries.accept(BLUE_SPIRIT_STONE);
				entries.accept(GREEN_SPIRIT_STONE);
				entries.accept(ORANGE_SPIRIT_STONE);
				entries.accept(PINK_SPIRIT_STONE);
			})
			.icon(() -> ENGRAVIUM_GREATSWORD.asItem().getDefaultInstance())
			.build();
}
