/*
 * Registers the mod's simple particle types under the mod namespace as the interface's fields
 * initialize. init() has no body, but calling a static interface method initializes the interface,
 * which runs every register call here.
 */
package net.jalralor.engraved.registry;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.jalralor.engraved.Engraved;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;

public interface ModParticles {
	/**
	 * Plain sweep with no colour in its name. ModSkins reuses it for the abyss skin.
	 */
	SimpleParticleType ENGRAVIUM_SWEEP = register("engravium_sweep", FabricParticleTypes.simple());
	SimpleParticleType ENGRAVIUM_BLUE_SWEEP = register("engravium_blue_sweep", FabricParticleTypes.simple());
    SimpleParticleType ENGRAVIUM_GREEN_SWEEP = register("engravium_green_sweep", FabricParticleTypes.simple());
    SimpleParticleType ENGRAVIUM_ORANGE_SWEEP = register("engravium_orange_sweep", FabricParticleTypes.simple());
    SimpleParticleType ENGRAVIUM_PINK_SWEEP = register("engravium_pink_sweep", FabricParticleTypes.simple());
    SimpleParticleType MORIERE_SWEEP = register("moriere_sweep", FabricParticleTypes.simple());
    SimpleParticleType MOONLIGHT_SWEEP = register("moonlight_sweep", FabricParticleTypes.simple());
    SimpleParticleType INK_SWEEP = register("ink_sweep", FabricParticleTypes.simple());
    /**
     * Particle type for the flat ground ring drawn by ShockwaveParticle.
     */
    SimpleParticleType SHOCKWAVE = register("shockwave", FabricParticleTypes.simple());

	/**
	 * Returns the same object it registers, typed as passed in, so each constant keeps its
	 * concrete SimpleParticleType type.
	 */
	static <T extends ParticleType<?>> T register(String path, T particle) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Engraved.id(path), particle);
	}

	static void init() {
	}
}
