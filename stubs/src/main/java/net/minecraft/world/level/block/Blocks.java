// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and its tests use.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.block.state.BlockBehaviour;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block DIAMOND_BLOCK = register("diamond_block");
    public static final Block SMITHING_TABLE = register("smithing_table");
    public static final Block BEACON = register("beacon");
    public static final Block ANCIENT_DEBRIS = register("ancient_debris");

    /**
     * Each is a plain Block without the special classes Minecraft gives the beacon or smithing
     * table.
     */
    private static Block register(String name) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, new Block(BlockBehaviour.Properties.of().setId(key)));
    }
}
