// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting grid pattern with its item keys.
package net.minecraft.data.recipes;

import com.google.gson.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonObject key = new JsonObject();
    private final JsonArray pattern = new JsonArray();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super("shaped", category, result, count); }
    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.add(symbol.toString(), ITEM.encode(item.asItem())); return this; }
    /**
     * Unlike Minecraft, row widths and symbols go unchecked here.
     */
    public ShapedRecipeBuilder pattern(String row) { pattern.add(row); return this; }
    @Override protected void addIngredients(JsonObject json) { json.add("key", key); json.add("pattern", pattern); }
}
