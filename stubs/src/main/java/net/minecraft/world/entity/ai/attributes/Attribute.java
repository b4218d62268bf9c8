// Stand-in for Minecraft's Attribute: a named number with a default.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String descriptionId, double defaultValue) {}
