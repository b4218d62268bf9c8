// Stand-in for Minecraft's AttackSweepParticle: a four-tick sweep arc.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

public class AttackSweepParticle extends SingleQuadParticle {
    private final SpriteSet sprites;

    AttackSweepParticle(ClientLevel level, double x, double y, double z, SpriteSet sprites) {
        super(level, x, y, z, sprites.first());
        this.sprites = sprites;
        lifetime = 4;
        // The size is fixed at 1 here, while Minecraft's sweep takes its size from the xd value,
        // which this provider drops.
        quadSize = 1;
        setSpriteFromAge(sprites);
    }

    @Override public void tick() { super.tick(); setSpriteFromAge(sprites); }
    @Override protected Layer getLayer() { return Layer.OPAQUE; }

    public record Provider(SpriteSet sprites) implements ParticleProvider<SimpleParticleType> {
        @Override public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd, RandomSource random) { return new AttackSweepParticle(level, x, y, z, sprites); }
    }
}
