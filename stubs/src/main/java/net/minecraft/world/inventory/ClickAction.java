// Stand-in for Minecraft's ClickAction: left or right click in a slot.
package net.minecraft.world.inventory;

public enum ClickAction { PRIMARY, SECONDARY }
