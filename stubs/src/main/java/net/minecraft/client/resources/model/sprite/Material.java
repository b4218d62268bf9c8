// Stand-in for Minecraft's Material: a sprite named in a model.
package net.minecraft.client.resources.model.sprite;

import net.minecraft.resources.Identifier;

public record Material(Identifier sprite) {}
