/*
 * Registers two item data component types: one holds a whole socketed item stack and the other
 * holds a greatsword skin. Both are built with a codec for saving and a stream codec for network
 * sync. Calling init initializes the interface and runs both registrations.
 */
package net.jalralor.engraved.registry;

import java.util.function.UnaryOperator;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;

public interface ModItemComponents {
	/**
	 * The spirit stone socketed in a greatsword, stored as the whole stack.
	 */
	DataComponentType<ItemStack> SPIRIT_STONE = register("spirit_stone", builder -> builder.persistent(ItemStack.CODEC).networkSynchronized(ItemStack.STREAM_CODEC));
	DataComponentType<GreatswordSkinType> GREATSWORD_SKIN_TYPE = register("greatsword_skin_type", builder -> builder.persistent(GreatswordSkinType.CODEC).networkSynchronized(GreatswordSkinType.STREAM_CODEC));

	private static <T> DataComponentType<T> register(String name, UnaryOperator<DataComponentType.Builder<T>> builderOperator) {
		// builderOperator adds the codecs to a fresh builder before build, and the result is
		// registered under the engraved id.
		return Registry.register(BuiltInRegistries.DATA_COMPONENT_TYPE, Engraved.id(name), builderOperator.apply(DataComponentType.builder()).build());
	}

	static void init() {}
}
