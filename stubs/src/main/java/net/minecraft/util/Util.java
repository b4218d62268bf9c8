// Stand-in for Minecraft's Util: description ids.
package net.minecraft.util;

import net.minecraft.resources.Identifier;

public final class Util {
    public static String makeDescriptionId(String type, Identifier id) { return id == null ? type + ".unregistered_sadface" : id.toLanguageKey(type); }
}
