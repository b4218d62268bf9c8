// Stand-in for Minecraft's MutableComponent: a literal or translatable text that can be styled and appended to.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final String key;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(String text, String key) { this.text = text; this.key = key; }

    public String getKey() { return key; }

    @Override public Style getStyle() { return style; }

    @Override public List<Component> getSiblings() { return siblings; }

    @Override public String getContentsString() { return key != null ? Language.getInstance().getOrDefault(key) : text; }

    public MutableComponent append(Component sibling) { siblings.add(sibling); return this; }

    public MutableComponent append(String literal) { return append(Component.literal(literal)); }

    public MutableComponent setStyle(Style newStyle) { style = newStyle; return this; }

    /**
     * This replaces the whole style, where Minecraft merges the given style over the current one.
     */
    public MutableComponent withStyle(Style newStyle) { return setStyle(newStyle); }

    public MutableComponent withStyle(ChatFormatting format) { return setStyle(style.applyFormat(format)); }

    public MutableComponent withColor(int rgb) { return setStyle(style.withColor(rgb)); }

    @Override public String toString() { return getString(); }
}
