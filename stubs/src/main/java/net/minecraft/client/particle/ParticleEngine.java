// Stand-in for Minecraft's ParticleEngine: the providers of every registered particle type with their sprite sets, and the live particles.
package net.minecraft.client.particle;

import com.google.gson.JsonElement;
import java.util.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.StandInResources;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    private final Minecraft minecraft;
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final RandomSource random = RandomSource.create();
    public final List<Particle> particles = new ArrayList<>();

    public ParticleEngine(Minecraft minecraft) {
        this.minecraft = minecraft;
        ParticleProviderRegistry.getInstance().forEach((type, factory) -> providers.put(type, factory.create(spriteSet(BuiltInRegistries.PARTICLE_TYPE.getKey(type)))));
    }

    /** The sprites that assets/<ns>/particles/<path>.json lists under "textures". */
    private static SpriteSet spriteSet(Identifier type) {
        List<JsonElement> files = StandInResources.all("assets/" + type.getNamespace() + "/particles/" + type.getPath() + ".json");
        if (files.isEmpty()) throw new IllegalStateException("Missing particle definition for " + type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        files.getFirst().getAsJsonObject().getAsJsonArray("textures").forEach(t -> sprites.add(new TextureAtlasSprite(Identifier.parse(t.getAsString()))));
        return new SpriteSet() {
            public TextureAtlasSprite get(int age, int lifetime) { return sprites.get(lifetime <= 0 ? 0 : Math.min(age * (sprites.size() - 1) / lifetime, sprites.size() - 1)); }
            public TextureAtlasSprite first() { return sprites.getFirst(); }
        };
    }

    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.getType());
        if (provider == null) return null;
        Particle particle = provider.createParticle(options, minecraft.level, x, y, z, xd, yd, zd, random);
        if (particle != null) particles.add(particle);
        return particle;
    }

    public void tick() {
        for (Particle particle : List.copyOf(particles)) particle.tick();
        particles.removeIf(particle -> !particle.isAlive());
    }
}
