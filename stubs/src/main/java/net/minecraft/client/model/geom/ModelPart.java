// Stand-in for Minecraft's ModelPart: a piece's rotation in radians.
package net.minecraft.client.model.geom;

public final class ModelPart {
    public float xRot, yRot, zRot;

    public void setRotation(float xRot, float yRot, float zRot) { this.xRot = xRot; this.yRot = yRot; this.zRot = zRot; }
}
