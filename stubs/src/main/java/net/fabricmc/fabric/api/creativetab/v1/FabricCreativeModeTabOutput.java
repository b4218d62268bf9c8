// Stand-in for Fabric API's creative tab output: the entries of a tab, which listeners may insert into.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public class FabricCreativeModeTabOutput implements CreativeModeTab.Output {
    private final List<ItemStack> items = new ArrayList<>();

    public List<ItemStack> getItems() { return items; }

    @Override public void accept(ItemStack stack) { items.add(stack); }

    /** Inserts the new items right after the first entry of {@code after}, or at the end when it is absent. */
    public void insertAfter(ItemLike after, ItemLike... newItems) {
        int index = items.size();
        for (int i = 0; i < items.size(); i++) if (items.get(i).is(after.asItem())) { index = i + 1; break; }
        for (ItemLike item : newItems) items.add(index++, new ItemStack(item));
    }
}
