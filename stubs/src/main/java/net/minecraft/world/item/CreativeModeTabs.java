// Stand-in for Minecraft's CreativeModeTabs: the vanilla Ingredients tab.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;

public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));

    static {
        // Only Ingredients is registered here, with four items, while Minecraft's bootstrap
        // registers every vanilla tab.
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, INGREDIENTS, CreativeModeTab.builder(CreativeModeTab.Row.TOP, 4)
                .title(Component.translatable("itemGroup.ingredients")).icon(() -> new ItemStack(Items.STICK))
                .displayItems((parameters, output) -> {
                    output.accept(Items.DIAMOND);
                    output.accept(Items.NETHERITE_SCRAP);
                    output.accept(Items.NETHERITE_INGOT);
                    output.accept(Items.STICK);
                }).build());
    }
}
