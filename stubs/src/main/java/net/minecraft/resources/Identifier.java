// Stand-in for Minecraft's Identifier: a namespace and a path.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public record Identifier(String namespace, String path) implements Comparable<Identifier> {
    public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);

    public static Identifier fromNamespaceAndPath(String namespace, String path) { return new Identifier(namespace, path); }

    public static Identifier withDefaultNamespace(String path) { return new Identifier("minecraft", path); }

    /**
     * Checks no characters; Minecraft rejects invalid namespaces and paths.
     */
    public static Identifier parse(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? withDefaultNamespace(id) : new Identifier(id.substring(0, colon), id.substring(colon + 1));
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    public Identifier withPrefix(String prefix) { return new Identifier(namespace, prefix + path); }

    public Identifier withSuffix(String suffix) { return new Identifier(namespace, path + suffix); }

    public String toLanguageKey(String prefix) { return prefix + "." + namespace + "." + path.replace('/', '.'); }

    public String toLanguageKey() { return namespace + "." + path.replace('/', '.'); }

    @Override public String toString() { return namespace + ":" + path; }

    /**
     * Orders by the whole namespace:path string; Minecraft compares paths first, then namespaces.
     */
    @Override public int compareTo(Identifier o) { return toString().compareTo(o.toString()); }
}
