// Stand-in for Minecraft's Enchantments: keys of the enchantments the mod reads, and their entries for a level's registries.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.tags.ItemTags;

public final class Enchantments {
    public static final ResourceKey<Enchantment> SHARPNESS = ResourceKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace("sharpness"));

    public static Registry<Enchantment> createRegistry() {
        Registry<Enchantment> registry = new Registry<>(Registries.ENCHANTMENT);
        Registry.register(registry, SHARPNESS, new Enchantment(ItemTags.SWORDS, 5));
        return registry;
    }
}
