// Stand-in for Cardinal Components' internals: player components made by their factories, ticked and copied with each player.
package org.ladysnake.cca.internal;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.entity.player.Player;
import org.ladysnake.cca.api.v3.component.*;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class StandInComponents {
    private record Factory<C extends Component>(ComponentKey<C> key, Function<Player, ? extends C> make, RespawnCopyStrategy<? super C> strategy) {
        void copy(Player from, Player to, boolean lossless) { strategy.copyForRespawn(key.get(from), key.get(to), lossless); }
    }

    private static final List<Factory<?>> PLAYER_FACTORIES = new ArrayList<>();
    private static final Map<Object, Map<ComponentKey<?>, Component>> ATTACHED = new WeakHashMap<>();

    public static <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<Player, ? extends C> make, RespawnCopyStrategy<? super C> strategy) { PLAYER_FACTORIES.add(new Factory<>(key, make, strategy)); }

    /** Called by each new Player: makes its components. */
    public static void attach(Player player) {
        Map<ComponentKey<?>, Component> components = new LinkedHashMap<>();
        ATTACHED.put(player, components);
        for (Factory<?> f : PLAYER_FACTORIES) components.put(f.key(), f.make().apply(player));
    }

    /** Called by Player.tick. */
    public static void tick(Player player) {
        for (Component c : ATTACHED.getOrDefault(player, Map.of()).values()) if (c instanceof CommonTickingComponent t) t.tick();
    }

    /** Called when `to` replaces `from` on respawn; each component's strategy decides what carries over. */
    public static void copyForRespawn(Player from, Player to, boolean lossless) { for (Factory<?> f : PLAYER_FACTORIES) f.copy(from, to, lossless); }

    public static Component get(Object provider, ComponentKey<?> key) {
        Component c = ATTACHED.getOrDefault(provider, Map.of()).get(key);
        if (c == null) throw new NoSuchElementException(provider + " has no component " + key.getId());
        return c;
    }
}
