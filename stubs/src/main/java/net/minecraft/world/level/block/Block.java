// Stand-in for Minecraft's Block: a block type with its states and item.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.storage.loot.*;

public class Block extends BlockBehaviour implements ItemLike {
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private final BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        createBlockStateDefinition(builder);
        stateDefinition = builder.create();
        Map<Property<?>, Comparable<?>> values = new LinkedHashMap<>();
        stateDefinition.getProperties().forEach(property -> values.put(property, property.getPossibleValues().get(0)));
        defaultState = new BlockState(this, values);
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {}

    public final BlockState defaultBlockState() { return defaultState; }

    /** On a server, rolls the block's loot table blocks/<id> and drops each stack at the block's centre. */
    public static void dropResources(BlockState state, Level level, BlockPos pos) {
        if (!(level instanceof ServerLevel server)) return;
        ResourceKey<LootTable> table = ResourceKey.create(Registries.LOOT_TABLE, state.getBlock().properties.id().identifier().withPrefix("blocks/"));
        // Each drop lands exactly at the centre, whereas Minecraft's popResource spreads drops
        // randomly, and the loot context holds only the random and state, with no tool or
        // position.
        for (ItemStack stack : server.reloadableRegistries().getLootTable(table).getRandomItems(new LootContext(server.getRandom(), state))) {
            level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
        }
    }

    public void setPlacedBy(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {}

    @Override public Item asItem() { return BlockItem.BY_BLOCK.getOrDefault(this, Items.AIR); }

    @Override public String toString() { return "Block{" + (properties.id() == null ? "?" : properties.id().identifier()) + "}"; }
}
