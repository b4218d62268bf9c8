// Stand-in for Fabric API's FabricDataGenerator: collects a mod's providers and runs them with its registry set.
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.*;

public final class FabricDataGenerator {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries = new CompletableFuture<>();
    private final List<DataProvider> providers = new ArrayList<>();

    private FabricDataGenerator(FabricPackOutput output) { this.output = output; }
    public Pack createPack() { return new Pack(); }

    /** The launcher's datagen of a mod: each `fabric-datagen` entrypoint's providers run with its registry set into outputDir. */
    public static void run(ModContainer mod, Path outputDir) {
        for (Object e : mod.entrypoints("fabric-datagen")) {
            DataGeneratorEntrypoint datagen = (DataGeneratorEntrypoint) e;
            FabricDataGenerator generator = new FabricDataGenerator(new FabricPackOutput(mod, outputDir));
            datagen.onInitializeDataGenerator(generator);
            RegistrySetBuilder registrySet = new RegistrySetBuilder();
            datagen.buildRegistry(registrySet);
            generator.registries.complete(registrySet.build(BuiltInRegistries.access()));
            // Writes through NO_CACHE, so there is no hash cache that skips unchanged files or
            // deletes stale ones, as in the real run.
            for (DataProvider provider : generator.providers) provider.run(CachedOutput.NO_CACHE).join();
        }
    }

    public final class Pack {
        /**
         * Accepts two providers with the same name, which the real pack rejects.
         */
        public <T extends DataProvider> T addProvider(Factory<T> factory) { T provider = factory.create(output); providers.add(provider); return provider; }
        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) { return addProvider(out -> factory.create(out, registries)); }
        public interface Factory<T extends DataProvider> { T create(FabricPackOutput output); }
        public interface RegistryDependentFactory<T extends DataProvider> { T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture); }
    }
}
