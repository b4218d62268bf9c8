// Stand-in for Fabric API's FabricRecipeProvider: writes a mod's recipes and their unlock advancements under its own namespace.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        PackOutput.PathProvider recipes = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        PackOutput.PathProvider advancements = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        return registriesFuture.thenAccept(registries -> createRecipeProvider(registries, (id, category, recipe, criteria) -> {
            Identifier own = Identifier.fromNamespaceAndPath(output.getModId(), id.getPath());
            DataProvider.saveStable(cache, recipe, recipes.json(own));
            // The recipe is unlocked by having it or by any of its criteria.
            JsonObject conditions = new JsonObject();
            conditions.addProperty("recipe", own.toString());
            JsonObject allCriteria = new JsonObject();
            allCriteria.add("has_the_recipe", Criterion.CODEC.encode(new Criterion(Identifier.withDefaultNamespace("recipe_unlocked"), conditions)));
            criteria.forEach((name, criterion) -> allCriteria.add(name, Criterion.CODEC.encode(criterion)));
            JsonArray anyOf = new JsonArray();
            allCriteria.keySet().forEach(anyOf::add);
            JsonArray requirements = new JsonArray();
            requirements.add(anyOf);
            JsonArray unlocked = new JsonArray();
            unlocked.add(own.toString());
            JsonObject rewards = new JsonObject();
            rewards.add("recipes", unlocked);
            JsonObject advancement = new JsonObject();
            advancement.addProperty("parent", "minecraft:recipes/root");
            advancement.add("criteria", allCriteria);
            advancement.add("requirements", requirements);
            advancement.add("rewards", rewards);
            DataProvider.saveStable(cache, advancement, advancements.json(own.withPrefix("recipes/" + category.getFolderName() + "/")));
        }).buildRecipes());
    }
}
