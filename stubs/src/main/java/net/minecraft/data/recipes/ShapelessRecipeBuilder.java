// Stand-in for Minecraft's ShapelessRecipeBuilder: ingredients in any grid positions.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("shapeless", category, result, count); }
    public ShapelessRecipeBuilder requires(ItemLike item) { ingredients.add(ITEM.encode(item.asItem())); return this; }
    @Override protected void addIngredients(JsonObject json) { json.add("ingredients", ingredients); }
}
