/*
 * A greatsword skin whose name color and sweep particle are fixed, ignoring the stack and any
 * spirit stone it holds.
 */
package net.jalralor.engraved.item.misc;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.ItemStack;

public record SingleSweepSkinType(int nameColor, ParticleOptions sweepParticle) implements GreatswordSkinType {

    @Override
    public int getNameColor(ItemStack stack) {
        return this.nameColor;
    }

    @Override
    public ParticleOptions getSweepParticle(ItemStack stack) {
        return this.sweepParticle;
    }
}
