// Stand-in for Minecraft's ExtraCodecs: the late-bound id mapper.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.*;

public final class ExtraCodecs {
    public static final class LateBoundIdMapper<I, V> {
        private final Map<I, V> byId = new HashMap<>();

        public LateBoundIdMapper<I, V> put(I id, V value) {
            if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
            return this;
        }

        public Codec<V> codec(Codec<I> idCodec) {
            // Throws on unknown ids or values; Minecraft returns a failed DataResult.
            return idCodec.xmap(id -> Objects.requireNonNull(byId.get(id), () -> "Unknown type " + id),
                    v -> byId.entrySet().stream().filter(e -> e.getValue() == v).findFirst().orElseThrow(() -> new IllegalArgumentException("Unregistered type " + v)).getKey());
        }
    }
}
