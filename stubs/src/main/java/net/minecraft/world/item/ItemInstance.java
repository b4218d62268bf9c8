// Stand-in for Minecraft's ItemInstance: something that is of an item.
package net.minecraft.world.item;

public interface ItemInstance {
    Item getItem();

    default boolean is(Item item) { return getItem() == item; }
}
