// Stand-in for Fabric API's Event: listeners in registration order.
package net.fabricmc.fabric.api.event;

import java.util.*;

public final class Event<T> {
    private final List<T> handlers = new ArrayList<>();

    public void register(T listener) { handlers.add(listener); }

    public List<T> handlers() { return handlers; }
}
