/*
 * Data generation entrypoint. It adds the model, item tag, block tag, recipe, loot table and
 * registry data providers to one shared pack, so they all write into the same generated output.
 * buildRegistry adds trim materials from ModTrimMaterials.bootstrap to the registry set that data
 * generation works with.
 */
package net.jalralor.engraved;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.jalralor.engraved.datagen.ModBlockTagProvider;
import net.jalralor.engraved.datagen.ModItemTagProvider;
import net.jalralor.engraved.datagen.ModLootTableProvider;
import net.jalralor.engraved.datagen.ModModelProvider;
import net.jalralor.engraved.datagen.ModRecipeProvider;
import net.jalralor.engraved.datagen.ModRegistryDataGenerator;
import net.jalralor.engraved.registry.ModTrimMaterials;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

public class EngravedDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		pack.addProvider(ModModelProvider::new);
		pack.addProvider(ModItemTagProvider::new);
		pack.addProvider(ModBlockTagProvider::new);
		pack.addProvider(ModRecipeProvider::new);
		pack.addProvider(ModLootTableProvider::new);
		pack.addProvider(ModRegistryDataGenerator::new);
	}

	@Override
	public void buildRegistry(RegistrySetBuilder registryBuilder) {
		registryBuilder.add(Registries.TRIM_MATERIAL, ModTrimMaterials::bootstrap);
	}
}
