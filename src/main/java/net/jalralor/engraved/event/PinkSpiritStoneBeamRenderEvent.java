/*
 * Implements Fabric's after-entities world render callback with an empty body, so it draws
 * nothing.
 */
package net.jalralor.engraved.event;

import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.world.WorldRenderEvents;

public class PinkSpiritStoneBeamRenderEvent implements WorldRenderEvents.AfterEntities {

    @Override
    public void afterEntities(WorldRenderContext context) {
    }
}
