// Stand-in for Minecraft's ParticleTypes: the vanilla particles the mod uses.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public final class ParticleTypes {
    public static final SimpleParticleType SWEEP_ATTACK = Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.withDefaultNamespace("sweep_attack"), new SimpleParticleType(true));
}
