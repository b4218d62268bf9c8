// Stand-in for Minecraft's StatePropertiesPredicate: block state property values a state must have.
package net.minecraft.advancements.criterion;

import com.google.gson.Gson;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

@SuppressWarnings({"unchecked", "rawtypes"})
public record StatePropertiesPredicate(Map<String, String> properties) {
    // Only plain name-to-value strings are read and written, while Minecraft's predicate also
    // accepts a min and max range for a property.
    public static final Codec<StatePropertiesPredicate> CODEC = Codec.of(p -> new Gson().toJsonTree(p.properties), json -> new StatePropertiesPredicate(new Gson().fromJson(json, Map.class)));

    public boolean matches(BlockState state) {
        return properties.entrySet().stream().allMatch(wanted -> state.getValues().entrySet().stream()
                .anyMatch(e -> e.getKey().getName().equals(wanted.getKey()) && ((Property) e.getKey()).getName((Comparable) e.getValue()).equals(wanted.getValue())));
    }

    public static class Builder {
        private final Map<String, String> properties = new LinkedHashMap<>();

        public static Builder properties() { return new Builder(); }
        public Builder hasProperty(Property<Integer> property, int value) { properties.put(property.getName(), property.getName(value)); return this; }
        public StatePropertiesPredicate build() { return new StatePropertiesPredicate(properties); }
    }
}
