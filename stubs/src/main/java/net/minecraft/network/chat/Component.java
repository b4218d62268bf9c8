// Stand-in for Minecraft's Component: a text with a style and appended siblings.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    Style getStyle();

    List<Component> getSiblings();

    /** This component's own text, without its siblings. */
    String getContentsString();

    default String getString() {
        StringBuilder builder = new StringBuilder(getContentsString());
        getSiblings().forEach(sibling -> builder.append(sibling.getString()));
        return builder.toString();
    }

    static MutableComponent literal(String text) { return new MutableComponent(text, null); }

    static MutableComponent translatable(String key) { return new MutableComponent(null, key); }

    static MutableComponent empty() { return literal(""); }
}
