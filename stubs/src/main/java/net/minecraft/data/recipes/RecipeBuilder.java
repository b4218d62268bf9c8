// Stand-in for Minecraft's RecipeBuilder: a crafting recipe with unlock criteria, saved under its result's id or a given name.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.*;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected static final Codec<Item> ITEM = BuiltInRegistries.ITEM.byNameCodec();
    private final String type;
    private final RecipeCategory category;
    private final ItemStack result;
    private final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) { this.type = type; this.category = category; this.result = new ItemStack(result, count); }
    public RecipeBuilder unlockedBy(String name, Criterion criterion) { criteria.put(name, criterion); return this; }
    public void save(RecipeOutput output) { save(output, BuiltInRegistries.ITEM.getKey(result.getItem()).toString()); }

    public void save(RecipeOutput output, String name) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:crafting_" + type);
        json.addProperty("category", category.getFolderName());
        addIngredients(json);
        json.add("result", ItemStack.CODEC.encode(result));
        // No unlock criterion is required in this stub, while Minecraft's builders throw when a
        // recipe has none.
        output.accept(Identifier.parse(name), category, json, criteria);
    }

    protected abstract void addIngredients(JsonObject json);
}
