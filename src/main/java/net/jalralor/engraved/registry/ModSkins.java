/*
 * Registers the greatsword skins into the custom skin registry, each with a name colour and, for
 * most, a sweep particle type.
 */
package net.jalralor.engraved.registry;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.misc.BasicSkinType;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.jalralor.engraved.item.misc.SingleSweepSkinType;
import net.minecraft.core.Registry;
import net.minecraft.util.ARGB;

public interface ModSkins {
	/**
	 * Uses the int overload, which builds a BasicSkinType from the colour alone.
	 */
	GreatswordSkinType CRYSTALLINE = register("crystalline", ARGB.color(109, 96, 154));
	GreatswordSkinType MORIERE = register("moriere", new SingleSweepSkinType(ARGB.color(211, 175, 75), ModParticles.MORIERE_SWEEP));
	/**
	 * Reuses the uncoloured engravium sweep rather than a particle of its own.
	 */
	GreatswordSkinType ABYSS = register("abyss", new SingleSweepSkinType(ARGB.color(58, 47, 76), ModParticles.ENGRAVIUM_SWEEP));
	GreatswordSkinType MOONLIGHT = register("moonlight", new BasicSkinType(ARGB.color(71, 148, 193), ModParticles.MOONLIGHT_SWEEP));
	GreatswordSkinType INK = register("ink", new SingleSweepSkinType(ARGB.color(66, 48, 120), ModParticles.INK_SWEEP));

	/**
	 * Generic return keeps the concrete skin class for the caller.
	 */
	static <T extends GreatswordSkinType> T register(String name, T skinType) {
		return Registry.register(ModRegistries.GREATSWORD_SKIN_TYPE, Engraved.id(name), skinType);
	}

	/**
	 * Shorthand for skins that need only a name colour.
	 */
	static BasicSkinType register(String name, int nameColor) {
		return register(name, new BasicSkinType(nameColor));
	}

	static void init() {}
}
