/*
 * Writes trim material registry entries into the generated data pack. configure takes the trim
 * material registry from the lookup the datagen run hands in and adds its entries to the output,
 * and DatagenTest expects five files under data/engraved/trim_material.
 */
package net.jalralor.engraved.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;

/**
 * Writes the data-driven registry entries that EngravedDataGenerator.buildRegistry bootstraps.
 */
public class ModRegistryDataGenerator extends FabricDynamicRegistryProvider {
    public ModRegistryDataGenerator(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void configure(HolderLookup.Provider registries, Entries entries) {
        // The five trim materials of ModTrimMaterials.
        entries.addAll(registries.lookupOrThrow(Registries.TRIM_MATERIAL));
    }

    @Override
    public String getName() {
        // The name under which the data generator lists this provider among the others in the same
        // run.
        return "engravedRegistryDataGenerator";
    }
}
