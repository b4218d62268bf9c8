// Stand-in for Minecraft's ShapelessRecipeBuilder: ingredients in any grid positions.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, new ItemStack(result, count)); }

    public ShapelessRecipeBuilder requires(ItemLike item) { ingredients.add(ITEM.encode(item.asItem())); return this; }

    @Override
    protected JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shapeless");
        json.addProperty("category", category.getFolderName());
        json.add("ingredients", ingredients);
        json.add("result", ItemStack.CODEC.encode(result));
        return json;
    }
}
