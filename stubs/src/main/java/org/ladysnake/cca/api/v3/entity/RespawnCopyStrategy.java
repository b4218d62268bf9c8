// Stand-in for Cardinal Components' RespawnCopyStrategy: how a player component passes to the respawned player.
package org.ladysnake.cca.api.v3.entity;

import net.minecraft.world.level.storage.ValueMap;
import org.ladysnake.cca.api.v3.component.Component;

public interface RespawnCopyStrategy<C extends Component> {
    RespawnCopyStrategy<Component> ALWAYS_COPY = (from, to, lossless) -> { ValueMap data = new ValueMap(); from.writeData(data); to.readData(data); };

    void copyForRespawn(C from, C to, boolean lossless);
}
