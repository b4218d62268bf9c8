// Stand-in for Minecraft's SingleQuadParticle: one textured quad.
package net.minecraft.client.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import org.joml.*;

public abstract class SingleQuadParticle extends Particle {
    /**
     * Fixed at 0.1 in this stub; Minecraft starts quadSize at a random size.
     */
    protected float quadSize = 0.1F, rCol = 1, gCol = 1, bCol = 1, alpha = 1;
    protected TextureAtlasSprite sprite;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) { super(level, x, y, z); this.sprite = sprite; }
    protected abstract Layer getLayer();
    public void setSpriteFromAge(SpriteSet sprites) { if (!removed) sprite = sprites.get(age, lifetime); }
    public void extract(QuadParticleRenderState state, Camera camera, float partialTick) { extractRotatedQuad(state, camera, camera.rotation(), partialTick); }

    protected void extractRotatedQuad(QuadParticleRenderState state, Camera camera, Quaternionf rotation, float partialTick) {
        // This is a world position here; Minecraft subtracts the camera position.
        Vector3f at = new Vector3f((float) (xo + (x - xo) * partialTick), (float) (yo + (y - yo) * partialTick), (float) (zo + (z - zo) * partialTick));
        state.add(getLayer(), at, rotation, quadSize, sprite, rCol, gCol, bCol, alpha);
    }

    public enum Layer { OPAQUE, TRANSLUCENT }
}
