/*
 * A greatsword skin with a fixed name color whose sweep particle defers to the spirit stone stored
 * on the stack, using its own particle otherwise. The one-argument constructor supplies the
 * engravium sweep as that fallback.
 */
package net.jalralor.engraved.item.misc;

import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModParticles;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.item.ItemStack;

public record BasicSkinType(int nameColor, ParticleOptions sweepParticle) implements GreatswordSkinType {

    public BasicSkinType(int nameColor) {
        this(nameColor, ModParticles.ENGRAVIUM_SWEEP);
    }

    @Override
    public int getNameColor(ItemStack stack) {
        return this.nameColor;
    }

    @Override
    public ParticleOptions getSweepParticle(ItemStack stack) {
        SpiritStoneItem spiritStone = SpiritStoneItem.fromComponent(stack);

        // The stone's particle wins only when the stack holds a non-empty stone that defines a
        // base sweep particle.
        return spiritStone.isEmpty() || spiritStone.getBaseSweepParticle() == null ? this.sweepParticle : spiritStone.getBaseSweepParticle();
    }
}
