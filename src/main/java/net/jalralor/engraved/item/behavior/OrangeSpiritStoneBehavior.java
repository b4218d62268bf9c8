/*
 * Dashes the user along the look direction when the orange bar holds at least 40. For non-creative
 * players it spends the charge and sets a 10-tick cooldown. It then starts a 12-tick spin attack
 * with no damage, clears fall distance and plays the dash sound. It returns false, so no held use
 * begins.
 */
package net.jalralor.engraved.item.behavior;

import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class OrangeSpiritStoneBehavior implements SpiritStoneBehavior {
    @Override
    public boolean onUse(Level world, Player user, ItemStack stack, InteractionHand hand) {
        EngravedComponent component = EngravedComponent.get(user);
        if (component.getOrangeBar() >= 40) {
            if (!user.isCreative()) {
                component.setOrangeBar(component.getOrangeBar() - 40);
                user.getCooldowns().addCooldown(user.getItemInHand(hand), 10);
            }

            user.startAutoSpinAttack(12, 0F, user.getItemInHand(hand));
            user.fallDistance = 0;

            world.playSound(null, user.getX(), user.getY(), user.getZ(), ModSounds.FIRE_DASH, SoundSource.PLAYERS, 2F, 1F);

            Vec3 lookDirection = user.getViewVector(1.0F).normalize();
            double velocityMultiplier = 1.3;

            user.needsSync = true;
            user.hurtMarked = true;
            // Looking straight ahead gives a horizontal push of 1.3 blocks per tick. Vertical push
            // is scaled by 0.8, so looking straight up gives 1.04.
            user.push(lookDirection.x * velocityMultiplier, lookDirection.y * velocityMultiplier * 0.8, lookDirection.z * velocityMultiplier);
        }

        return false;
    }
}
