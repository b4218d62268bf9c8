// Stand-in for Fabric API's WorldRenderContext: what a world render event gets.
package net.fabricmc.fabric.api.client.rendering.v1.world;

public interface WorldRenderContext {
}
