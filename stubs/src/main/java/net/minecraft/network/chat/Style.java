// Stand-in for Minecraft's Style: a text colour and italics.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Style(TextColor color, Boolean italic) {
    public static final Style EMPTY = new Style(null, null);

    public TextColor getColor() { return color; }

    public boolean isItalic() { return Boolean.TRUE.equals(italic); }

    public Style withColor(TextColor newColor) { return new Style(newColor, italic); }

    public Style withColor(int rgb) { return withColor(TextColor.fromRgb(rgb)); }

    public Style withItalic(Boolean newItalic) { return new Style(color, newItalic); }

    public Style applyFormat(ChatFormatting format) {
        // Formats other than italic and colours leave the style unchanged here, unlike Minecraft.
        return format == ChatFormatting.ITALIC ? withItalic(true) : format.isColor() ? withColor(format.getColor()) : this;
    }
}
