// Stand-in for Fabric API's FabricRecipeProvider: writes a mod's recipes and their unlock advancements under its own namespace.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.Identifier;

public abstract class FabricRecipeProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }
    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        return registries.thenAccept(r -> createRecipeProvider(r, (id, category, recipe, criteria) -> {
            // A second recipe with the same id is not rejected here, as it is by the real recipe
            // output.
            Identifier own = Identifier.fromNamespaceAndPath(output.getModId(), id.getPath());
            DataProvider.saveStable(cache, recipe, output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe").json(own));
            // The advancement unlocking the recipe on having it or on any of its criteria.
            JsonObject all = new JsonObject();
            all.add("has_the_recipe", new Criterion(Identifier.withDefaultNamespace("recipe_unlocked"), JsonParser.parseString("{\"recipe\":\"" + own + "\"}").getAsJsonObject()).toJson());
            criteria.forEach((name, criterion) -> all.add(name, criterion.toJson()));
            JsonArray any = new JsonArray();
            all.keySet().forEach(any::add);
            DataProvider.saveStable(cache, JsonParser.parseString("{\"parent\":\"minecraft:recipes/root\",\"criteria\":%s,\"requirements\":[%s],\"rewards\":{\"recipes\":[\"%s\"]}}".formatted(all, any, own)),
                    output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement").json(own.withPrefix("recipes/" + category.getFolderName() + "/")));
        }).buildRecipes());
    }
}
