// Stand-in for Fabric API's FabricDataGenerator: collects a mod's providers and runs them with its registry set.
package net.fabricmc.fabric.api.datagen.v1;

import com.google.gson.JsonElement;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final List<DataProvider> providers = new ArrayList<>();

    private FabricDataGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registries) { this.output = output; this.registries = registries; }

    public Pack createPack() { return new Pack(); }

    /** The launcher's datagen run of one `fabric-datagen` entrypoint: providers made, registry set built, every provider written into outputDir. */
    public static void run(Object entrypoint, Path outputDir) {
        ModContainer mod = FabricLoader.getInstance().getAllMods().stream().filter(m -> declares(m, entrypoint.getClass().getName())).findFirst().orElseThrow();
        DataGeneratorEntrypoint datagen = (DataGeneratorEntrypoint) entrypoint;
        FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(mod, outputDir), new CompletableFuture<>());
        datagen.onInitializeDataGenerator(generator);
        RegistrySetBuilder registrySet = new RegistrySetBuilder();
        datagen.buildRegistry(registrySet);
        generator.registries.complete(registrySet.build(BuiltInRegistries.access()));
        for (DataProvider provider : generator.providers) provider.run(CachedOutput.NO_CACHE).join();
    }

    private static boolean declares(ModContainer mod, String className) {
        JsonElement points = mod.json().has("entrypoints") ? mod.json().getAsJsonObject("entrypoints").get("fabric-datagen") : null;
        if (points != null) for (JsonElement e : points.getAsJsonArray()) {
            if ((e.isJsonObject() ? e.getAsJsonObject().get("value") : e).getAsString().equals(className)) return true;
        }
        return false;
    }

    public final class Pack {
        public <T extends DataProvider> T addProvider(Factory<T> factory) { T provider = factory.create(output); providers.add(provider); return provider; }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) { return addProvider(out -> factory.create(out, registries)); }

        public interface Factory<T extends DataProvider> { T create(FabricPackOutput output); }

        public interface RegistryDependentFactory<T extends DataProvider> { T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture); }
    }
}
