package net.jalralor.engraved.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.ItemTags;

/**
 * Item tags for the mod's items.
 */
public class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
    public ModItemTagProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registriesFuture);
    }

    @Override
    protected void addTags(HolderLookup.Provider wrapperLookup) {
        // The greatsword counts as a sword wherever the game checks the tag.
        valueLookupBuilder(ItemTags.SWORDS)
                .add(ModItems.ENGRAVIUM_GREATSWORD);
    }
}
