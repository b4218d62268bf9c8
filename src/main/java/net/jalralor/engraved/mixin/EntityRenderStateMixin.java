/*
 * Adds an entity slot to each class_10017 through EntityRenderStateAddon, so code that holds only
 * a render state can reach the entity behind it.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10017.class)
@SuppressWarnings("unused")
public class EntityRenderStateMixin implements EntityRenderStateAddon {
    /**
     * Starts null, so readers that test it with instanceof skip states that were never given an
     * entity.
     */
    @Unique
    private class_1297 entity=null;
    @Override
    public class_1297 entity() {
        return entity;
    }

    @Override
    public void entity(class_1297 val) {
        entity=val;
    }
}
