/*
 * Adds to class_572's method_17087 at its tail, after that method's own pose work, so two model
 * parts are overridden whenever the render state's entity is a class_1657 using the greatsword
 * with a blue or pink spirit stone. The render state is cast to EntityRenderStateAddon to reach
 * that entity. Any other entity or item leaves the pose as the method set it.
 */
package net.jalralor.engraved.mixin.client;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.renderers.EntityRenderStateAddon;
import net.minecraft.class_10034;
import net.minecraft.class_1657;
import net.minecraft.class_572;
import net.minecraft.class_630;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_572.class)
public abstract class BipedEntityModelMixin <T extends class_10034> {
    @Shadow @Final public class_630 field_3401;
    @Shadow @Final public class_630 field_27433;

    @Inject(method = "method_17087(Lnet/minecraft/class_10034;)V", at = @At("TAIL"))
    private void raiseArmsWhileUsing(T bipedEntityRenderState, CallbackInfo ci) {
        // The cast assumes every state passed here implements EntityRenderStateAddon; if one does
        // not, it throws ClassCastException.
        EntityRenderStateAddon addon = (EntityRenderStateAddon) bipedEntityRenderState;

        if (addon.entity() instanceof class_1657 e) {
        if (EngraviumGreatswordItem.isUsing(e) && SpiritStoneItem.isIn(e.method_6030(), ModItems.BLUE_SPIRIT_STONE)) {

           // method_36455() minus 90 is converted from degrees to radians and set as the first
           // angle of both parts, with the other two set to 0; for example, 30 gives -60°, about
           // -1.047 rad.
           field_27433.method_33425((float) Math.toRadians(e.method_36455() - 90f),0,0);
           field_3401.method_33425((float) Math.toRadians(e.method_36455() - 90f),0,0);
        }

        // The pink stone applies the same pose as the blue one.
        if (EngraviumGreatswordItem.isUsing(e) && SpiritStoneItem.isIn(e.method_6030(), ModItems.PINK_SPIRIT_STONE)) {

            field_27433.method_33425((float) Math.toRadians(e.method_36455() - 90f),0,0);
            field_3401.method_33425((float) Math.toRadians(e.method_36455() - 90f),0,0);
        }
    }}
}
