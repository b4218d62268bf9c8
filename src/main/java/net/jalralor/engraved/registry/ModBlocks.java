/*
 * Registers the mod's five blocks as static fields of an interface, and gives each one a block
 * item under the same id. The field initializers run in order when the interface is first
 * initialized, and calling init causes that. Each field goes through register, which sets the
 * registry key on the properties before the factory builds the block. The three bud sizes are
 * AmethystClusterBlock instances that differ only in their size arguments.
 */
package net.jalralor.engraved.registry;

import java.util.function.Function;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.block.BuddingDebris;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.AmethystClusterBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public interface ModBlocks {
	Block ENGRAVIUM_BLOCK = register("engravium_block", Block::new, BlockBehaviour.Properties.of());
	/**
	 * Random ticks grow it from BUDDING_STATE 1 to 3.
	 */
	BuddingDebris BUDDING_DEBRIS = register("budding_debris", BuddingDebris::new, BlockBehaviour.Properties.of().randomTicks());
	/**
	 * The first argument is the bud's height and the second is its inset from the block edges, so
	 * the small, medium and large buds grow taller as the inset shrinks.
	 */
	Block SMALL_ENGRAVIUM_BUD = register("small_engravium_bud", settings -> new AmethystClusterBlock(3, 4, settings), BlockBehaviour.Properties.of());
	Block MEDIUM_ENGRAVIUM_BUD = register("medium_engravium_bud", settings -> new AmethystClusterBlock(4, 3, settings), BlockBehaviour.Properties.of());
	Block LARGE_ENGRAVIUM_BUD = register("large_engravium_bud", settings -> new AmethystClusterBlock(5, 3, settings), BlockBehaviour.Properties.of());

	/**
	 * Registers the block and its block item under the same name. Like items, blocks need the id
	 * on their properties before construction.
	 */
	private static <T extends Block> T register(String name, Function<BlockBehaviour.Properties, T> blockFactory, BlockBehaviour.Properties settings) {
		// The key is set on the properties before blockFactory runs, because the block needs it at
		// construction. The object that gets registered and returned is the one the factory built.
		T block = Registry.register(BuiltInRegistries.BLOCK, Engraved.id(name), blockFactory.apply(settings.setId(ResourceKey.create(Registries.BLOCK, Engraved.id(name)))));
		// useBlockDescriptionPrefix makes the item use the block's translation key. BootTest
		// counts these five block items in its total of thirteen engraved items.
		Registry.register(BuiltInRegistries.ITEM, Engraved.id(name), new BlockItem(block, new Item.Properties().useBlockDescriptionPrefix().setId(ResourceKey.create(Registries.ITEM, Engraved.id(name)))));
		return block;
	}

	/**
	 * Calling this initializes the interface and so runs every register call above. Until that
	 * happens, none of these blocks or items are in the registries.
	 */
	static void init() {}
}
