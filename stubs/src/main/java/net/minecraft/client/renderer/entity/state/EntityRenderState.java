// Stand-in for Minecraft's EntityRenderState: what an entity renderer draws from, taken from the entity each frame.
package net.minecraft.client.renderer.entity.state;

public class EntityRenderState {
    public static final int NO_OUTLINE = 0;
    public int outlineColor = NO_OUTLINE;
}
