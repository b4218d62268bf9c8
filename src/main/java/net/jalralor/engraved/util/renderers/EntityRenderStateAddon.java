/*
 * Declares a getter and setter for an Entity held by the implementor.
 */
package net.jalralor.engraved.util.renderers;

import net.minecraft.world.entity.Entity;

public interface EntityRenderStateAddon {
    Entity entity();

    void engraved$entity(Entity entity);
}
