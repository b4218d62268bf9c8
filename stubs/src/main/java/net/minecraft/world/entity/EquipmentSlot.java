// Stand-in for Minecraft's EquipmentSlot.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD;

    public static final EquipmentSlot[] ARMOR = {FEET, LEGS, CHEST, HEAD};
}
