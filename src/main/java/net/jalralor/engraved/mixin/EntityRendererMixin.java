package net.jalralor.engraved.mixin;

import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_897.class)
@SuppressWarnings("unused")
public class EntityRendererMixin<T extends class_1297, S extends class_10017> {

    /**
     * Runs at TAIL, after the state is filled. It stores the source entity so later model and
     * feature code can reach it. Only class_1309 instances are stored; for other entities the
     * field keeps whatever it already held.
     */
    @Inject(method="method_62354", at=@At("TAIL"))
    public void renderFirstPersonItem(T entity, S entityRenderState, float tickProgress, CallbackInfo ci) {
        EntityRenderStateAddon stateAddon = (EntityRenderStateAddon) entityRenderState;
        if (entity instanceof class_1309 living) {
            stateAddon.entity(entity);
        }
    }
}
