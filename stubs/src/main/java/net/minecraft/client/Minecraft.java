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

    public static synchronized Minecraft getInstance() { return instance == null ? instance = new Minecraft() : instance; }
    public DeltaTracker getDeltaTracker() { return DeltaTracker.ZERO; }
    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }
    public void tick() { clientTickCount++; particleEngine.tick(); }
}
