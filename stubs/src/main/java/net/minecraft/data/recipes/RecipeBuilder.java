// Stand-in for Minecraft's RecipeBuilder: a recipe with unlock criteria, saved under its result's id or a given name.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public abstract class RecipeBuilder {
    protected static final Codec<Item> ITEM = BuiltInRegistries.ITEM.byNameCodec();
    protected final RecipeCategory category;
    protected final ItemStack result;
    protected final Map<String, Criterion> criteria = new LinkedHashMap<>();

    protected RecipeBuilder(RecipeCategory category, ItemStack result) { this.category = category; this.result = result; }

    public RecipeBuilder unlockedBy(String name, Criterion criterion) { criteria.put(name, criterion); return this; }

    public void save(RecipeOutput output) { save(output, BuiltInRegistries.ITEM.getKey(result.getItem())); }

    public void save(RecipeOutput output, String name) { save(output, Identifier.parse(name)); }

    public void save(RecipeOutput output, Identifier id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        output.accept(id, category, toJson(), criteria);
    }

    protected abstract JsonObject toJson();
}
