// Stand-in for Minecraft's QuadParticleRenderState: a frame's particle quads.
package net.minecraft.client.renderer.state.level;

import java.util.*;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import org.joml.*;

public class QuadParticleRenderState {
    public final List<Quad> quads = new ArrayList<>();

    public void add(SingleQuadParticle.Layer layer, Vector3f position, Quaternionf rotation, float size, TextureAtlasSprite sprite, float r, float g, float b, float a) { quads.add(new Quad(layer, position, new Quaternionf(rotation), size, sprite, new Vector4f(r, g, b, a))); }

    public record Quad(SingleQuadParticle.Layer layer, Vector3f position, Quaternionf rotation, float size, TextureAtlasSprite sprite, Vector4f color) {}
}
