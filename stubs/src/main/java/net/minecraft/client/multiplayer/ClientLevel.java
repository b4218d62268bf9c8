// Stand-in for Minecraft's ClientLevel: where particles are shown.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(long seed) { super(true, seed); }
    /**
     * The particle is always spawned, skipping the distance and settings checks that Minecraft's
     * level renderer makes.
     */
    public void addParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) { Minecraft.getInstance().particleEngine.createParticle(options, x, y, z, xd, yd, zd); }
}
