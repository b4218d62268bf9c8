// Stand-in for Minecraft's Minecraft: the client, made at client start after the client entrypoints, with its player, level, mouse, particles and item models.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemModelResolver;

public class Minecraft {
    private static Minecraft instance;
    public final MouseHandler mouseHandler = new MouseHandler(this);
    public final ParticleEngine particleEngine = new ParticleEngine(this);
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    public ClientLevel level;
    public LocalPlayer player;
    private long clientTickCount;

    public static synchronized Minecraft getInstance() {
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    /** Frames are drawn on tick boundaries here. */
    public DeltaTracker getDeltaTracker() { return DeltaTracker.ZERO; }

    public ItemModelResolver getItemModelResolver() { return itemModelResolver; }

    public void tick() {
        clientTickCount++;
        particleEngine.tick();
    }
}
