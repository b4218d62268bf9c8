// Stand-in for Fabric API's WorldRenderEvents: the stages of drawing the world that listeners hook into.
package net.fabricmc.fabric.api.client.rendering.v1.world;

public final class WorldRenderEvents {
    public interface AfterEntities {
        void afterEntities(WorldRenderContext context);
    }
}
