// Stand-in for Minecraft's EntityRenderer: makes an entity's render state for a frame.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity, S extends EntityRenderState> {
    public abstract S createRenderState();

    public final S createRenderState(T entity, float partialTick) {
        S state = createRenderState();
        extractRenderState(entity, state, partialTick);
        return state;
    }

    /** Copies what drawing needs from the entity into the state; subclasses add theirs after this. */
    public void extractRenderState(T entity, S state, float partialTick) {
        state.outlineColor = EntityRenderState.NO_OUTLINE;
    }
}
