// Stand-in for Minecraft's ExtraCodecs: the late-bound id mapper behind the game's type-dispatching codecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.*;

public final class ExtraCodecs {
    /** Ids and values both ways, filled as the game and mods register; its codec writes the id. */
    public static final class LateBoundIdMapper<I, V> {
        private final Map<I, V> byId = new HashMap<>();
        private final Map<V, I> byValue = new IdentityHashMap<>();

        public LateBoundIdMapper<I, V> put(I id, V value) {
            if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
            byValue.put(value, id);
            return this;
        }

        public Codec<V> codec(Codec<I> idCodec) {
            return idCodec.xmap(id -> { V value = byId.get(id); if (value == null) throw new IllegalArgumentException("Unknown type " + id); return value; },
                    value -> { I id = byValue.get(value); if (id == null) throw new IllegalArgumentException("Unregistered type " + value); return id; });
        }
    }
}
