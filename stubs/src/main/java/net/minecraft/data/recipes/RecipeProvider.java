// Stand-in for Minecraft's RecipeProvider: builds a mod's recipes into a RecipeOutput.
package net.minecraft.data.recipes;

import com.google.gson.JsonParser;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    /**
     * Drops registries; the game's RecipeProvider keeps it, and an item lookup from it, in fields
     * for subclasses.
     */
    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }
    public abstract void buildRecipes();
    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) { return new ShapedRecipeBuilder(category, result, count); }
    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }
    protected static String getHasName(ItemLike item) { return "has_" + BuiltInRegistries.ITEM.getKey(item.asItem()).getPath(); }

    /** Met once the player's inventory holds the item. */
    protected Criterion has(ItemLike item) {
        String items = "{\"items\":[{\"items\":\"" + BuiltInRegistries.ITEM.getKey(item.asItem()) + "\"}]}";
        return new Criterion(Identifier.withDefaultNamespace("inventory_changed"), JsonParser.parseString(items).getAsJsonObject());
    }

    /** Nine of unpacked in a full grid make one packed. */
    protected void threeByThreePacker(RecipeCategory category, ItemLike packed, ItemLike unpacked) {
        shaped(category, packed, 1).define('#', unpacked).pattern("###").pattern("###").pattern("###").unlockedBy(getHasName(unpacked), has(unpacked)).save(output);
    }
}
