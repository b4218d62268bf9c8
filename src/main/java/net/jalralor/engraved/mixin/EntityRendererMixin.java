package net.jalralor.engraved.mixin;

import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EntityRenderer.class)
public class EntityRendererMixin<T extends Entity, S extends EntityRenderState> {

    /**
     * Runs at TAIL, after the state is filled. It stores the source entity so later model and
     * feature code can reach it. Only LivingEntity instances are stored; for other entities the
     * field keeps whatever it already held.
     */
    @Inject(method="extractRenderState", at=@At("TAIL"))
    public void storeEntity(T entity, S entityRenderState, float tickProgress, CallbackInfo ci) {
        EntityRenderStateAddon stateAddon = (EntityRenderStateAddon) entityRenderState;
        if (entity instanceof LivingEntity) {
            stateAddon.engraved$entity(entity);
        }
    }
}
