/*
 * Gives every entity render state a settable entity reference, so that render-side mixins can
 * reach the live entity behind a state.
 */
package net.jalralor.engraved.mixin.client;

import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityRenderState.class)
public class EntityRenderStateMixin implements EntityRenderStateAddon {

    /**
     * Holds null until engraved$entity is called, so readers must handle null, as the instanceof
     * checks in other mixins do.
     */
    @Unique
    private Entity entity = null;

    @Override
    public Entity entity() {
        return this.entity;
    }

    @Override
    public void engraved$entity(Entity entity) {
        this.entity = entity;
    }

}
