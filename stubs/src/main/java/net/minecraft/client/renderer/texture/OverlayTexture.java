// Stand-in for Minecraft's OverlayTexture: the packed overlay coordinates (hurt tint, flash).
package net.minecraft.client.renderer.texture;

public final class OverlayTexture {
    public static final int NO_OVERLAY = 0;
}
