// Stand-in for Cardinal Components' ComponentRegistry: one key per component id.
package org.ladysnake.cca.api.v3.component;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.Identifier;

public final class ComponentRegistry {
    private static final Map<Identifier, ComponentKey<?>> KEYS = new HashMap<>();

    private ComponentRegistry() { }

    @SuppressWarnings("unchecked")
    public static synchronized <C extends Component> ComponentKey<C> getOrCreate(Identifier id, Class<C> componentClass) {
        ComponentKey<?> key = KEYS.computeIfAbsent(id, i -> new ComponentKey<>(i, componentClass));
        if (key.componentClass != componentClass) throw new IllegalStateException(id + " is already registered for " + key.componentClass.getName());
        return (ComponentKey<C>) key;
    }
}
