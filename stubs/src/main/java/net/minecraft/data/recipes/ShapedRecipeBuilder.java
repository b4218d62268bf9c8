// Stand-in for Minecraft's ShapedRecipeBuilder: a crafting grid pattern with its item keys.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Item> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) { super(category, new ItemStack(result, count)); }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) { key.put(symbol, item.asItem()); return this; }

    public ShapedRecipeBuilder pattern(String row) { rows.add(row); return this; }

    @Override
    protected JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_shaped");
        json.addProperty("category", category.getFolderName());
        JsonObject keys = new JsonObject();
        key.forEach((symbol, item) -> keys.add(symbol.toString(), ITEM.encode(item)));
        json.add("key", keys);
        JsonArray pattern = new JsonArray();
        for (String row : rows) {
            for (char c : row.toCharArray()) if (c != ' ' && !key.containsKey(c)) throw new IllegalStateException("Pattern symbol '" + c + "' is not defined");
            pattern.add(row);
        }
        json.add("pattern", pattern);
        json.add("result", ItemStack.CODEC.encode(result));
        return json;
    }
}
