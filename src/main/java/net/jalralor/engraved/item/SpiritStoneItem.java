/*
 * Defines each spirit stone as an item that carries its own id, color, use behavior, optional bar
 * source and sweep particle. It also resolves which stone an item stack carries through the
 * SPIRIT_STONE component. fromComponent never returns null: a null stack, an empty component or a
 * non-stone item all map to the shared empty stone. Callers can therefore chain getBehavior or
 * getColor directly.
 */
package net.jalralor.engraved.item;

import java.util.function.Consumer;

import net.jalralor.engraved.item.behavior.SpiritStoneBehavior;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SpiritStoneItem extends Item {
    private final String id;
    private final int color;
    private final SpiritStoneBehavior behavior;
    private final BarGetter barGetter;
    private final ParticleOptions baseSweepParticle;

    public SpiritStoneItem(String id, int color, SpiritStoneBehavior behavior, BarGetter barGetter, ParticleOptions baseSweepParticle, Properties settings) {
        super(settings);
        this.id = id;
        this.color = color;
        this.behavior = behavior;
        this.barGetter = barGetter;
        this.baseSweepParticle = baseSweepParticle;
    }

    /**
     * Stones built this way have no item bar and use the vanilla sweep attack particle.
     */
    public SpiritStoneItem(String id, int color, SpiritStoneBehavior behavior, Properties settings) {
        this(id, color, behavior, null, ParticleTypes.SWEEP_ATTACK, settings);
    }

    public static void forEach(Consumer<SpiritStoneItem> consumer) {
        ModItems.SPIRIT_STONES.forEach(consumer);
    }

    /**
     * This is an identity check against the single registered empty stone, not a test of stack
     * emptiness.
     */
    public boolean isEmpty() {
        return this == ModItems.EMPTY_SPIRIT_STONE;
    }

    public String getId() {
        return this.id;
    }

    public int getColor() {
        return this.color;
    }

    public SpiritStoneBehavior getBehavior() {
        return this.behavior;
    }

    public ParticleOptions getBaseSweepParticle() {
        return this.baseSweepParticle;
    }

    public boolean hasItemBar() {
        return this.barGetter != null;
    }

    /**
     * Call only when hasItemBar is true, because the getter is null otherwise.
     */
    public float getBarProgress(Player player, ItemStack stack) {
        return this.barGetter.getBarProgress(player, stack);
    }

    public static SpiritStoneItem fromComponent(ItemStack stack) {
        if (stack != null) {
            ItemStack spiritStone = stack.getOrDefault(ModItemComponents.SPIRIT_STONE, ItemStack.EMPTY);
            if (!spiritStone.isEmpty() && spiritStone.getItem() instanceof SpiritStoneItem spiritStoneItem) {
                return spiritStoneItem;
            }
        }
        return (SpiritStoneItem) ModItems.EMPTY_SPIRIT_STONE;
    }

    /**
     * Compares item identity, so it is true only for that exact stone instance. Passing the empty
     * stone matches stacks that carry no stone.
     */
    public static boolean isIn(ItemStack stack, Item spiritStone) {
        return fromComponent(stack) == spiritStone;
    }

    /**
     * Computes bar progress from both the player and the stack, so a stone's bar can depend on
     * either.
     */
    @FunctionalInterface
    public interface BarGetter {
        float getBarProgress(Player player, ItemStack stack);
    }
}
