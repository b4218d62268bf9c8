// Stand-in for Fabric API's CreativeModeTabEvents: per-tab listeners that change a tab's entries.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public final class CreativeModeTabEvents {
    private static final Map<ResourceKey<CreativeModeTab>, Event<ModifyOutput>> EVENTS = new HashMap<>();

    /**
     * Only collects listeners; nothing here runs them when a tab's entries are built.
     */
    public static Event<ModifyOutput> modifyOutputEvent(ResourceKey<CreativeModeTab> key) { return EVENTS.computeIfAbsent(key, k -> new Event<>()); }

    @FunctionalInterface
    public interface ModifyOutput {
        void modifyOutput(FabricCreativeModeTabOutput entries);
    }
}
