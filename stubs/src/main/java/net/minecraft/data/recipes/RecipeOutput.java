// Stand-in for Minecraft's RecipeOutput: takes each finished recipe with its unlock criteria.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.Map;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;

public interface RecipeOutput {
    void accept(Identifier id, RecipeCategory category, JsonObject recipe, Map<String, Criterion> criteria);
}
