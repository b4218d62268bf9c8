// Stand-in for Minecraft's BlockItem: the item of a block.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    private final Block block;

    public BlockItem(Block block, Properties properties) {
        super(properties);
        this.block = block;
        // Unlike Minecraft, the constructor itself fills BY_BLOCK.
        BY_BLOCK.put(block, this);
    }

    public Block getBlock() { return block; }
}
