// Stand-in for Minecraft's Minecraft: the client.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemModelResolver;

public class Minecraft {
    private static Minecraft instance;
    public final ParticleEngine particleEngine = new ParticleEngine(this);
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public ClientLevel level;
    public LocalPlayer player;
    private long clientTickCount;
    private long lastTickNanos = System.nanoTime();

    /**
     * The client is created on the first call here, while Minecraft's getInstance only returns the
     * one its startup built.
     */
    public static synchronized Minecraft getInstance() { return instance == null ? instance = new Minecraft() : instance; }
    /** The time since the last tick, in ticks of 50 ms. */
    public DeltaTracker getDeltaTracker() { return runsNormally -> Math.min(1.0F, (System.nanoTime() - lastTickNanos) / 5.0E7F); }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public void tick() { clientTickCount++; lastTickNanos = System.nanoTime(); particleEngine.tick(); }
}
