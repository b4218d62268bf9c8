// Stand-in for Minecraft's ParticleEngine: particle providers and live particles.
package net.minecraft.client.particle;

import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.*;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Minecraft minecraft;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    public final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(Minecraft minecraft) {
        this.minecraft = minecraft;
        ParticleProviderRegistry.getInstance().factories.forEach((type, factory) -> providers.put(type, factory.create(spriteSet(BuiltInRegistries.PARTICLE_TYPE.getKey(type)))));
    }

    /** The sprites that assets/<ns>/particles/<path>.json lists under "textures". */
    private static SpriteSet spriteSet(Identifier type) {
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        StandInResources.all("assets/" + type.getNamespace() + "/particles/" + type.getPath() + ".json").getFirst().getAsJsonObject().getAsJsonArray("textures").forEach(t -> sprites.add(new TextureAtlasSprite(Identifier.parse(t.getAsString()))));
        return (age, lifetime) -> sprites.get(lifetime <= 0 ? 0 : Math.min(age * (sprites.size() - 1) / lifetime, sprites.size() - 1));
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        Particle particle = provider == null ? null : provider.createParticle(options, minecraft.level, x, y, z, xd, yd, zd, random);
        // The particle is added at once and without any limit, while Minecraft's engine queues new
        // particles until its next tick and limits how many it keeps.
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        List.copyOf(particles).forEach(Particle::tick);
        particles.removeIf(p -> !p.isAlive());
    }
}
