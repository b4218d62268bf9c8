// Stand-in for Cardinal Components' EntityComponentFactoryRegistry: registers the factories of player components.
package org.ladysnake.cca.api.v3.entity;

import java.util.function.Function;
import net.minecraft.world.entity.player.Player;
import org.ladysnake.cca.api.v3.component.*;
import org.ladysnake.cca.internal.StandInComponents;

/**
 * A class here; Cardinal Components declares this an interface.
 */
public final class EntityComponentFactoryRegistry {
    public <C extends Component> void registerForPlayers(ComponentKey<C> key, Function<Player, ? extends C> factory, RespawnCopyStrategy<? super C> strategy) { StandInComponents.registerForPlayers(key, factory, strategy); }
}
