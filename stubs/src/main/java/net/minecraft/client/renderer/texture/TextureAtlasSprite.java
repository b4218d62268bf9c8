// Stand-in for Minecraft's TextureAtlasSprite: one texture of an atlas, by name.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.Identifier;

public record TextureAtlasSprite(Identifier name) {}
