// Stand-in for Fabric API's WorldRenderEvents: world drawing stages.
package net.fabricmc.fabric.api.client.rendering.v1.world;

public final class WorldRenderEvents {
    public interface AfterEntities { void afterEntities(WorldRenderContext context); }
}
