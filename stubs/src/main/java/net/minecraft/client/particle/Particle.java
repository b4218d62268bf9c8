// Stand-in for Minecraft's Particle: moves and ages each tick.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class Particle {
    protected final ClientLevel level;
    protected double xo, yo, zo, x, y, z, xd, yd, zd;
    protected int age, lifetime;
    protected float friction = 0.98F;
    protected boolean removed;

    protected Particle(ClientLevel level, double x, double y, double z) { this.level = level; setPos(x, y, z); xo = x; yo = y; zo = z; }

    public void tick() {
        xo = x; yo = y; zo = z;
        if (age++ >= lifetime) { remove(); return; }
        // The particle moves without collision, while Minecraft's particles that have physics stop
        // against blocks.
        setPos(x + xd, y + yd, z + zd);
        xd *= friction; yd *= friction; zd *= friction;
    }

    public void setPos(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void remove() { removed = true; }
    public boolean isAlive() { return !removed; }
}
