/*
 * Generates block tag data that puts the five engravium blocks into the vanilla pickaxe-mineable
 * tag. The Fabric data generator builds it with the pack output and the registry lookup future,
 * then calls addTags to fill the tag builder.
 */
package net.jalralor.engraved.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.jalralor.engraved.registry.ModBlocks;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;

/**
 * Block tags for the mod's blocks.
 */
public class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
    public ModBlockTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    /**
     * Adding or removing a block here changes the five-entry count that DatagenTest expects in the
     * generated pickaxe tag.
     */
    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // Every engravium block and bud is mined with a pickaxe.
        valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.ENGRAVIUM_BLOCK)
                .add(ModBlocks.BUDDING_DEBRIS)
                .add(ModBlocks.SMALL_ENGRAVIUM_BUD)
                .add(ModBlocks.MEDIUM_ENGRAVIUM_BUD)
                .add(ModBlocks.LARGE_ENGRAVIUM_BUD);
    }
}
