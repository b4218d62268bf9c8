// Stand-in for Minecraft's ChatFormatting: the text formats the mod applies.
package net.minecraft;

public enum ChatFormatting {
    ITALIC(null), WHITE(0xFFFFFF), YELLOW(0xFFFF55), AQUA(0x55FFFF), LIGHT_PURPLE(0xFF55FF);

    private final Integer color;

    ChatFormatting(Integer color) { this.color = color; }

    public Integer getColor() { return color; }

    public boolean isColor() { return color != null; }
}
