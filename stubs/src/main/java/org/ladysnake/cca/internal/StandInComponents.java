// Stand-in for Cardinal Components' internals: player components made by their factories, ticked and copied with each player.
package org.ladysnake.cca.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.world.entity.player.Player;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class StandInComponents {
    private record Factory<C extends Component>(ComponentKey<C> key, Function<Player, ? extends C> make, RespawnCopyStrategy<? super C> strategy) {
        void copy(Player from, Player to, boolean lossless) { strategy.copyForRespawn(key.get(from), key.get(to), lossless); }
    }

    private static final List<Factory<?>> PLAYER_FACTORIES = new ArrayList<>();
    private static final Map<Object, Map<ComponentKey<?>, Component>> ATTACHED = Collections.synchronizedMap(new WeakHashMap<>());

    private StandInComponents() { }

    public static synchronized <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<Player, ? extends C> make, RespawnCopyStrategy<? super C> strategy) {
        PLAYER_FACTORIES.add(new Factory<>(key, make, strategy));
    }

    // Called by each new Player: makes its components.
    public static synchronized void attach(Player player) {
        Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();
        ATTACHED.put(player, components);
        for (Factory<?> f : PLAYER_FACTORIES) components.put(f.key(), f.make().apply(player));
    }

    // Called by Player.tick.
    public static void tick(Player player) {
        Map<ComponentKey<?>, Component> components = ATTACHED.get(player);
        if (components == null) return;
        for (Component c : List.copyOf(components.values())) if (c instanceof CommonTickingComponent t) t.tick();
    }

    // Called when `to` replaces `from` on respawn; each component's strategy decides what carries over.
    public static void copyForRespawn(Player from, Player to, boolean lossless) {
        for (Factory<?> f : List.copyOf(PLAYER_FACTORIES)) f.copy(from, to, lossless);
    }

    public static Component get(Object provider, ComponentKey<?> key) {
        Map<ComponentKey<?>, Component> components = ATTACHED.get(provider);
        Component c = components == null ? null : components.get(key);
        if (c == null) throw new NoSuchElementException(provider + " has no component " + key.getId());
        return c;
    }
}
