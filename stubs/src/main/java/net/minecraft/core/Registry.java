// Stand-in for Minecraft's Registry: maps ids to values and numeric ids, in registration order.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.*;

public class Registry<T> implements Iterable<T>, HolderLookup.RegistryLookup<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final List<Holder.Reference<T>> byId = new ArrayList<>();
    private final Map<Identifier, Holder.Reference<T>> byName = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        return register(registry, ResourceKey.create(registry.key(), id), value);
    }

    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        // This stub never freezes, so entries are accepted at any time; Minecraft's registries
        // reject new entries once frozen.
        if (registry.byName.containsKey(key.identifier())) throw new IllegalStateException("Duplicate id " + key.identifier() + " in " + registry.key.identifier());
        Holder.Reference<V> holder = new Holder.Reference<>(key, value);
        registry.byId.add(holder);
        registry.byName.put(key.identifier(), holder);
        registry.byValue.put(value, holder);
        return value;
    }

    @SuppressWarnings("unchecked")
    public ResourceKey<Registry<T>> key() { return (ResourceKey<Registry<T>>) key; }

    public Identifier getKey(T value) { Holder.Reference<T> holder = byValue.get(value); return holder == null ? null : holder.key().identifier(); }

    public Optional<ResourceKey<T>> getResourceKey(T value) { return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key); }

    public int getId(T value) { Holder.Reference<T> holder = byValue.get(value); return holder == null ? -1 : byId.indexOf(holder); }

    public Optional<Holder.Reference<T>> get(int id) { return id >= 0 && id < byId.size() ? Optional.of(byId.get(id)) : Optional.empty(); }

    public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byName.get(id)); }

    @Override public Optional<Holder.Reference<T>> get(ResourceKey<T> key) { return get(key.identifier()); }

    public T getValue(Identifier id) { Holder.Reference<T> holder = byName.get(id); return holder == null ? null : holder.value(); }

    public boolean containsKey(Identifier id) { return byName.containsKey(id); }

    public Set<Identifier> keySet() { return byName.keySet(); }

    public int size() { return byId.size(); }

    @Override public Stream<Holder.Reference<T>> listElements() { return byId.stream(); }

    public Holder<T> wrapAsHolder(T value) { Holder.Reference<T> holder = byValue.get(value); return holder != null ? holder : Holder.direct(value); }

    public Codec<T> byNameCodec() {
        // An unknown id throws IllegalArgumentException from inside the codec here, where
        // Minecraft's codec returns an error result.
        return Identifier.CODEC.xmap(id -> { T value = getValue(id); if (value == null) throw new IllegalArgumentException("Unknown " + key.identifier() + " entry " + id); return value; }, this::getKey);
    }

    @Override public Iterator<T> iterator() { return byId.stream().map(Holder.Reference::value).iterator(); }
}
