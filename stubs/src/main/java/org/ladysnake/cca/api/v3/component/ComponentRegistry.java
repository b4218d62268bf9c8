// Stand-in for Cardinal Components' ComponentRegistry: one key per component id.
package org.ladysnake.cca.api.v3.component;

import java.util.*;
import net.minecraft.resources.Identifier;

public final class ComponentRegistry {
    private static final Map<Identifier, ComponentKey<?>> KEYS = new HashMap<>();

    /**
     * Reuses an id's first key whatever the class; Cardinal Components rejects mismatches.
     */
    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(Identifier id, Class<C> componentClass) { return (ComponentKey<C>) KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass)); }
}
