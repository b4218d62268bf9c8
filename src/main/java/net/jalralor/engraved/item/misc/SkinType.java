/*
 * Keeps a list of skins, each a name, a color and a SweepSet that picks a sweep particle for a
 * stack. register appends to a static list, and NONE always sits at index 0; byIndex and indexOf
 * convert between skins and list positions, and equality goes by name alone. getSweep reads the
 * spirit stone stored on the stack and looks up its particle, falling back to baseSweep when there
 * is no stone. Both record types carry a Codec for saved data and a packet codec for network sync.
 */
package net.jalralor.engraved.item.misc;

import com.google.common.collect.ImmutableList;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModParticles;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2371;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_5699;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

import org.jspecify.annotations.NonNull;

public record SkinType(String name, int color, SkinType.SweepSet sweepSet) {

    /**
     * Encodes every component, so a decoded skin keeps its stored color and sweepSet even if a
     * registered skin with the same name differs.
     */
    public static final Codec<SkinType> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("name").forGetter(SkinType::name),
            Codec.INT.fieldOf("color").forGetter(SkinType::color),
            SweepSet.CODEC.fieldOf("sweepSet").forGetter(SkinType::sweepSet)
    ).apply(instance, SkinType::new));

    public static final class_9139<class_9129, SkinType> PACKET_CODEC = class_9139.method_56436(
            class_9135.field_48554,
            SkinType::name,
            class_9135.field_49675,
            SkinType::color,
            SweepSet.PACKET_CODEC,
            SkinType::sweepSet,
            SkinType::new
    );

    /**
     * Registration order list; a skin's position here is its index for byIndex and indexOf.
     */
    private static final List<SkinType> SKINS = class_2371.method_10211();
    /**
     * Declared right after SKINS and registered first, so it takes index 0; all() makes
     * ENGRAVIUM_SWEEP the particle both without a stone and for every spirit stone.
     */
    public static final SkinType NONE = register("", -1, new SweepSet.Builder()
            .all(ModParticles.ENGRAVIUM_SWEEP)
            .build());

    public static SkinType register(String name, int color) {
        return register(name, color, SweepSet.DEFAULT);
    }

    /**
     * Appends without checking names; since equals compares names, indexOf stops at the first skin
     * with a name and never reaches a later duplicate.
     */
    public static SkinType register(String name, int color, SweepSet sweepSet) {
        SkinType skinType = new SkinType(name, color, sweepSet);
        SKINS.add(skinType);
        return skinType;
    }

    /**
     * Returns a copy, so callers cannot add to SKINS.
     */
    public static List<SkinType> all() {
        return ImmutableList.copyOf(SKINS);
    }

    /**
     * Reads the SKIN component from the stack, passing NONE as the default.
     */
    public static SkinType fromComponent(class_1799 stack) {
        return stack.method_58695(ModItemComponents.SKIN, NONE);
    }

    /**
     * A stack with no spirit stone gets baseSweep; otherwise the colored entry whose holder value
     * equals the stone wins, and null comes back when the stone has no entry, which both mixins
     * treat as keeping the original particle.
     */
    public class_2394 getSweep(class_1799 stack) {
        SpiritStoneItem spiritStone = SpiritStoneItem.fromComponent(stack);
        if(spiritStone.isEmpty()) return this.sweepSet().baseSweep();
        for(Map.Entry<class_6880<class_1792>, class_2394> entry : this.sweepSet().colored().entrySet()) {
            if(spiritStone.equals(entry.getKey().comp_349())) return entry.getValue();
        }
        return null;
    }

    public String getTranslationKey() {
        return "tooltip.engraved.skin." + this.name();
    }

    /**
     * Out-of-range indices, including -1 from indexOf, map to NONE; with three skins registered,
     * index 3 yields NONE.
     */
    public static SkinType byIndex(int index) {
        if(index >= 0 && index < all().size())
            return all().get(index);
        return NONE;
    }

    /**
     * Linear scan using equals, so only names are compared; -1 means no registered skin has that
     * name.
     */
    public static int indexOf(SkinType skinType) {
        int i = 0;
        for(SkinType s : SKINS){
            if(skinType.equals(s))
                return i;
            i++;
        }
        return -1;
    }

    @Override
    public @NonNull String toString() {
        return this.name();
    }

    /**
     * Two skins with the same name but a different color or sweepSet are equal; hashCode hashes
     * the same field so hashed collections agree.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SkinType entry) {
            return Objects.equals(this.name(), entry.name());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.name());
    }

    /**
     * baseSweep serves stacks without a stone, and colored holds one particle per spirit stone
     * holder.
     */
    public record SweepSet(
            class_2394 baseSweep,
            Map<class_6880<class_1792>, class_2394> colored
    ) {

        /**
         * Built when SweepSet is initialized, so it holds only the stones ModItems.SPIRIT_STONES
         * lists at that moment.
         */
        public static final SweepSet DEFAULT = new SweepSet.Builder().build();
        public static final Codec<SweepSet> CODEC = RecordCodecBuilder.create(instance -> instance.group(
                class_2398.field_25125.fieldOf("baseSweep").forGetter(SweepSet::baseSweep),
                class_5699.method_53703(class_1792.field_54952, class_2398.field_25125).fieldOf("colored").forGetter(SweepSet::colored)
        ).apply(instance, SweepSet::new));

        public static final class_9139<class_9129, SweepSet> PACKET_CODEC = class_9139.method_56435(
                class_2398.field_48456,
                SweepSet::baseSweep,
                class_9135.method_56377(HashMap::new, class_1792.field_55708, class_2398.field_48456),
                SweepSet::colored,
                SweepSet::new
        );

        public static class Builder {
            private class_2394 baseSweep = ModParticles.ENGRAVIUM_SWEEP;
            private final Map<class_6880<class_1792>, class_2394> colored = new HashMap<>();

            /**
             * Pre-fills colored with each stone's own getBaseSweepParticle, skipping nulls, so
             * those stones make getSweep return null unless set later.
             */
            public Builder() {
                for(SpiritStoneItem spiritStone : ModItems.SPIRIT_STONES) {
                    class_2394 particle = spiritStone.getBaseSweepParticle();
                    if(particle != null) {
                        this.colored(spiritStone, particle);
                    }
                }
            }

            public Builder base(@NonNull class_2394 baseSweep) {
                this.baseSweep = baseSweep;
                return this;
            }

            /**
             * Overwrites the entry of every spirit stone, discarding the particles the constructor
             * added.
             */
            public Builder all(@NonNull class_2394 particle) {
                this.baseSweep = particle;
                for(SpiritStoneItem spiritStone : ModItems.SPIRIT_STONES) {
                    this.colored(spiritStone, particle);
                }
                return this;
            }

            /**
             * A second call for the same stone replaces the earlier particle.
             */
            public Builder colored(@NonNull SpiritStoneItem spiritStone, @NonNull class_2394 particle) {
                this.colored.put(class_7923.field_41178.method_47983(spiritStone), particle);
                return this;
            }

            /**
             * Passes the builder's own map to the record, so further calls on this builder also
             * change the built set.
             */
            public SweepSet build() {
                return new SweepSet(this.baseSweep, this.colored);
            }
        }

    }

}
