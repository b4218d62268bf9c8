// Stand-in for Cardinal Components' Component: data attached to a provider, saved and loaded through value views.
package org.ladysnake.cca.api.v3.component;

import net.minecraft.world.level.storage.*;

public interface Component {
    void readData(ValueInput input);
    void writeData(ValueOutput output);
}
