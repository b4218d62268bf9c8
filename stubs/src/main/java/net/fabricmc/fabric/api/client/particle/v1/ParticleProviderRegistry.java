// Stand-in for Fabric API's ParticleProviderRegistry: the client's particle providers by type, each made with its type's sprite set.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;

public final class ParticleProviderRegistry {
    private static final ParticleProviderRegistry INSTANCE = new ParticleProviderRegistry();
    private final Map<ParticleType<?>, PendingParticleFactory<?>> factories = new LinkedHashMap<>();

    public static ParticleProviderRegistry getInstance() { return INSTANCE; }

    public <T extends ParticleOptions> void register(ParticleType<T> type, PendingParticleFactory<T> factory) {
        if (factories.putIfAbsent(type, factory) != null) throw new IllegalStateException("Particle provider already registered for " + type);
    }

    /** Every registration, for the particle engine to make its providers. */
    public void forEach(BiConsumer<ParticleType<?>, PendingParticleFactory<?>> action) { factories.forEach(action); }

    public interface PendingParticleFactory<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
