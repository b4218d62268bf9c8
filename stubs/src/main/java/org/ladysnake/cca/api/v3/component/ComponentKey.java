// Stand-in for Cardinal Components' ComponentKey: the id of a component type and the lookup of its instance on a provider.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.resources.Identifier;
import org.ladysnake.cca.internal.StandInComponents;

public final class ComponentKey<C extends Component> {
    private final Identifier id;
    private final Class<C> componentClass;

    ComponentKey(Identifier id, Class<C> componentClass) { this.id = id; this.componentClass = componentClass; }
    public Identifier getId() { return id; }
    public C get(Object provider) { return componentClass.cast(StandInComponents.get(provider, this)); }
    /** Client and integrated server share one provider here, so syncing only checks the component is there. */
    public void sync(Object provider) { get(provider); }
}
