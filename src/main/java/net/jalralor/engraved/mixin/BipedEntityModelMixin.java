/*
 * Changes the arm poses of biped models when the player behind a render state is using an
 * EngraviumGreatswordItem stack from method_6030 whose SPIRIT_STONE value is 1 or 4. The injection
 * runs at TAIL of method_17087, after the model's own code, so the values it writes to field_27433
 * and field_3401 are the last ones set in that call. Both values lead to the same pose.
 */
package net.jalralor.engraved.mixin;

import net.jalralor.engraved.item.EngraviumGreatswordItem;
import net.jalralor.engraved.registry.ModItemComponents;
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
public abstract class BipedEntityModelMixin<T extends class_10034> {

    @Shadow @Final public class_630 field_3401;

    @Shadow @Final public class_630 field_27433;

    @Shadow @Final public class_630 field_3398;

    @Inject(method = "method_17087(Lnet/minecraft/class_10034;)V", at = @At("TAIL"))
    private void raiseArmsWhileUsing(T bipedEntityRenderState, CallbackInfo ci) {
        // entity() stays null unless an entity was stored on this state, and then the instanceof
        // test fails and the pose is left alone.
        EntityRenderStateAddon addon = (EntityRenderStateAddon) bipedEntityRenderState;
        if (addon.entity() instanceof class_1657 player) {
            if (player.method_6030().method_7909() instanceof EngraviumGreatswordItem && player.method_6030().method_58694(ModItemComponents.SPIRIT_STONE) == 4) {
                // The first argument is the method_36455 value minus 90, in radians: 0 gives -90
                // degrees (about -1.571) and -30 gives -120 degrees (about -2.094); the other two
                // arguments are 0.
                float rotation = player.method_36455();
                field_27433.method_33425((float) Math.toRadians(rotation-90), 0,0);
                field_3401.method_33425((float) Math.toRadians(rotation-90), 0,0);
            }
            if (player.method_6030().method_7909() instanceof EngraviumGreatswordItem && player.method_6030().method_58694(ModItemComponents.SPIRIT_STONE) == 1) {
                float rotation = player.method_36455();
                field_27433.method_33425((float) Math.toRadians(rotation-90), 0,0);
                field_3401.method_33425((float) Math.toRadians(rotation-90), 0,0);
            }
        }
    }
}
