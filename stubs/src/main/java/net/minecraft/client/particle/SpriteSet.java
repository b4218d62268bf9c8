// Stand-in for Minecraft's SpriteSet: a particle type's frames.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public interface SpriteSet {
    TextureAtlasSprite get(int age, int lifetime);
    default TextureAtlasSprite first() { return get(0, 1); }
}
