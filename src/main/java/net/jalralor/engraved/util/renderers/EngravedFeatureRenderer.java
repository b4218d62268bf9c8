/*
 * Adds a beam to the player model while the player is using an engravium greatsword whose
 * SPIRIT_STONE value is 1, reading the player from the entity stored on the render state. The beam
 * is placed relative to field_3398 of the model from method_17165 and is queued through
 * class_822.method_3545.
 */
package net.jalralor.engraved.util.renderers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.class_10055;
import net.minecraft.class_10442;
import net.minecraft.class_11659;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3883;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_591;
import net.minecraft.class_759;
import net.minecraft.class_7833;
import net.minecraft.class_822;
import net.minecraft.class_9848;

@Environment(EnvType.CLIENT)
public class EngravedFeatureRenderer extends class_3887<class_10055, class_591> {
    class_759 heldItemRenderer;
    class_10442 itemModelManager;

    public EngravedFeatureRenderer(class_3883<class_10055, class_591> context, class_759 heldItemRenderer, class_10442 itemModelManager) {
        super(context);
        this.heldItemRenderer = heldItemRenderer;
        this.itemModelManager = itemModelManager;
    }

    @Override
    public void method_4199(class_4587 matrixStack, class_11659 queue, int light, class_10055 state, float limbAngle, float limbDistance) {
        class_310.method_1551();
        EntityRenderStateAddon stateAddon = (EntityRenderStateAddon) state;
        if (stateAddon.entity() instanceof class_1657 player) {

            if(player.method_6115() &&  player.method_6030().method_31574(ModItems.ENGRAVIUM_GREATSWORD) && player.method_6030().method_58694(ModItemComponents.SPIRIT_STONE) == 1) {
                // Bracketed by method_22909 below, and the two calls must stay paired around the
                // transforms that follow.
                matrixStack.method_22903();

                this.method_17165().field_3398.method_22703(matrixStack);
                // The two offsets add up to (-0.5, -0.3, -0.8), applied after field_3398's
                // transform.
                matrixStack.method_22904(0, -0.3, 0);
                matrixStack.method_22904(-0.5, 0, -0.8);

                // Rotates -90 degrees about class_7833.field_40714 before the beam call, which
                // clamps method_6048 to 0 through 32, so 10 stays 10 and 50 becomes 32.
                matrixStack.method_22907(class_7833.field_40714.rotationDegrees(-90));
                // beam length grows with use time, capped at 32
                class_822.method_3545(matrixStack, queue, class_2960.method_60656("textures/entity/beacon_beam.png"), 1f, -player.field_6012, 0, Math.clamp(player.method_6048(), 0, 32), class_9848.method_61323(242, 50, 123), 0.125f, 0.15f);
                matrixStack.method_22909();
            }
        }
    }
}
