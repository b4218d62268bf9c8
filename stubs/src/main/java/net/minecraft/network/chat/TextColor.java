// Stand-in for Minecraft's TextColor: an RGB text colour.
package net.minecraft.network.chat;

import com.mojang.serialization.DataResult;

public record TextColor(int value) {
    public static TextColor fromRgb(int rgb) { return new TextColor(rgb & 0xFFFFFF); }

    public static DataResult<TextColor> parseColor(String text) {
        try {
            // Only #-prefixed hex parses here, while Minecraft also accepts colour names.
            return text.startsWith("#") ? DataResult.success(fromRgb(Integer.parseInt(text.substring(1), 16))) : DataResult.error("Not a colour: " + text);
        } catch (NumberFormatException e) {
            return DataResult.error("Not a colour: " + text);
        }
    }

    public int getValue() { return value; }

    public String serialize() { return String.format("#%06x", value); }
}
