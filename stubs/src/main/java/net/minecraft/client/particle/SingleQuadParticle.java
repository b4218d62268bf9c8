// Stand-in for Minecraft's SingleQuadParticle: a particle drawn as one textured quad, facing the camera unless told otherwise.
package net.minecraft.client.particle;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public abstract class SingleQuadParticle extends Particle {
    protected float quadSize = 0.1F;
    protected float rCol = 1.0F, gCol = 1.0F, bCol = 1.0F, alpha = 1.0F;
    protected TextureAtlasSprite sprite;

    protected SingleQuadParticle(ClientLevel level, double x, double y, double z, TextureAtlasSprite sprite) {
        super(level, x, y, z);
        this.sprite = sprite;
    }

    protected abstract Layer getLayer();

    /** Shows the frame of the set that matches how far the particle is through its life. */
    public void setSpriteFromAge(SpriteSet sprites) {
        if (!removed) sprite = sprites.get(age, lifetime);
    }

    public void extract(QuadParticleRenderState state, Camera camera, float partialTick) { extractRotatedQuad(state, camera, camera.rotation(), partialTick); }

    protected void extractRotatedQuad(QuadParticleRenderState state, Camera camera, Quaternionf rotation, float partialTick) {
        Vector3f at = new Vector3f((float) (xo + (x - xo) * partialTick), (float) (yo + (y - yo) * partialTick), (float) (zo + (z - zo) * partialTick));
        state.add(getLayer(), at, rotation, quadSize, sprite, rCol, gCol, bCol, alpha);
    }

    public enum Layer { OPAQUE, TRANSLUCENT }
}
