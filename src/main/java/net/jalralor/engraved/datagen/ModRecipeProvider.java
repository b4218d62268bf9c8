/*
 * Defines crafting recipes for data generation through an anonymous RecipeProvider, which Fabric
 * creates with the registry lookup and recipe output and then asks to build recipes. The recipes
 * cover the greatsword, turning shards and netherite scrap into ingots, packing ingots into the
 * block and back, and filling an empty spirit stone to make the blue one.
 */
package net.jalralor.engraved.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.world.item.Items;

public class ModRecipeProvider extends FabricRecipeProvider {

    public ModRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected RecipeProvider createRecipeProvider(HolderLookup.Provider wrapperLookup, RecipeOutput recipeExporter) {
        return new RecipeProvider(wrapperLookup, recipeExporter) {

            @Override
            public void buildRecipes() {

                // Four ingots run diagonally from the top right down to the stick in the
                // bottom-left corner. The recipe unlocks once the player has a stick.
                shaped(RecipeCategory.MISC, ModItems.ENGRAVIUM_GREATSWORD, 1)
                        .pattern("  I")
                        .pattern("II ")
                        .pattern("SI ")
                        .define('S', Items.STICK)
                        .define('I', ModItems.ENGRAVIUM_INGOT)
                        .unlockedBy(getHasName(Items.STICK), has(Items.STICK))
                        .save(this.output);

                // Two shards plus two netherite scrap make one ingot. This recipe is saved under
                // the ingot's default id.
                shapeless(RecipeCategory.MISC, ModItems.ENGRAVIUM_INGOT, 1)
                        .requires(ModItems.ENGRAVIUM_SHARDS)
                        .requires(ModItems.ENGRAVIUM_SHARDS)
                        .requires(Items.NETHERITE_SCRAP)
                        .requires(Items.NETHERITE_SCRAP)
                        .unlockedBy(getHasName(ModItems.ENGRAVIUM_SHARDS), has(ModItems.ENGRAVIUM_SHARDS))
                        .save(this.output);

                // One block gives nine ingots back. It needs its own recipe name because the shard
                // recipe above already uses the ingot's default id for the same output.
                shapeless(RecipeCategory.MISC, ModItems.ENGRAVIUM_INGOT, 9)
                        .requires(ModBlocks.ENGRAVIUM_BLOCK)
                        .unlockedBy(getHasName(ModBlocks.ENGRAVIUM_BLOCK), has(ModBlocks.ENGRAVIUM_BLOCK))
                        .save(this.output, "engravium_ingot_from_engravium_block");

                // Nine ingots filling the 3x3 grid make one block.
                this.threeByThreePacker(RecipeCategory.MISC, ModBlocks.ENGRAVIUM_BLOCK, ModItems.ENGRAVIUM_INGOT);

                // The empty stone sits in the centre, with diamond blocks on the four edges and
                // diamonds in the four corners.
                shaped(RecipeCategory.MISC, ModItems.BLUE_SPIRIT_STONE, 1)
                        .pattern("DBD")
                        .pattern("BSB")
                        .pattern("DBD")
                        .define('B', Items.DIAMOND_BLOCK)
                        .define('D', Items.DIAMOND)
                        .define('S', ModItems.EMPTY_SPIRIT_STONE)
                        .unlockedBy(getHasName(ModItems.EMPTY_SPIRIT_STONE), has(ModItems.EMPTY_SPIRIT_STONE))
                        .save(this.output);
            }
        };
    }

    @Override
    public String getName() {
        // This is the name the data generator reports for this provider.
        return "engravedRecipeProvider";
    }
}
