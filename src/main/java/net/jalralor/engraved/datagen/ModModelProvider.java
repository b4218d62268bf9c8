/*
 * Generates block models and item models for data generation, plus the greatsword's item
 * definition. Blocks get a plain cube or the amethyst-cluster setup, and simple items get flat
 * sprites. For the greatsword, generateGreatswordSkin writes the base, in-hand and
 * per-spirit-stone layered models for one skin id. generateGreatswordDefinition writes a
 * definition that picks among those models by SpiritStoneProperty and by display context. The
 * definition refers only to the default skin's models; the named skins get models but no
 * definition.
 */
package net.jalralor.engraved.datagen;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.SpiritStoneItem;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.jalralor.engraved.item.properties.SpiritStoneProperty;
import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModSkins;
import net.jalralor.engraved.util.renderers.EngraviumBeamingSwordItemModel;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.client.renderer.item.properties.conditional.IsUsingItem;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ModModelProvider extends FabricModelProvider {
    public ModModelProvider(FabricPackOutput output) {
        super(output);
    }

    /**
     * This is the flat greatsword model, parented to item/generated. It declares only layer0, and
     * spirit-stone variants add layer1 through putForced.
     */
    public static final ModelTemplate ENGRAVIUM_GREATSWORD = new ModelTemplate(
            Optional.of(
                    Identifier.withDefaultNamespace("item/generated")
            ),
            Optional.empty(),
            TextureSlot.LAYER0
    );

    /**
     * This is the in-hand model, parented to this mod's item/greatsword. The three templates
     * starting here share the single layer0 slot and differ only in parent.
     */
    public static final ModelTemplate ENGRAVIUM_GREATSWORD_IN_HAND = new ModelTemplate(
            Optional.of(
                    Engraved.id("item/greatsword")
            ),
            Optional.empty(),
            TextureSlot.LAYER0
    );

    /**
     * Blue spirit stone variants use this parent while the item is in use.
     */
    public static final ModelTemplate ENGRAVIUM_GREATSWORD_BLOCKING = new ModelTemplate(
            Optional.of(
                    Engraved.id("item/greatsword_blocking")
            ),
            Optional.empty(),
            TextureSlot.LAYER0
    );

    /**
     * Pink spirit stone variants use this parent while the item is in use; the definition wraps
     * that model in EngraviumBeamingSwordItemModel.
     */
    public static final ModelTemplate ENGRAVIUM_GREATSWORD_BEAMING = new ModelTemplate(
            Optional.of(
                    Engraved.id("item/greatsword_beaming")
            ),
            Optional.empty(),
            TextureSlot.LAYER0
    );

    @Override
    public void generateBlockStateModels(BlockModelGenerators blockStateModelGenerator) {
        blockStateModelGenerator.createTrivialCube(ModBlocks.ENGRAVIUM_BLOCK);
        // Each bud size uses the same block-state generator that vanilla uses for amethyst buds
        // and clusters.
        blockStateModelGenerator.createAmethystCluster(ModBlocks.SMALL_ENGRAVIUM_BUD);
        blockStateModelGenerator.createAmethystCluster(ModBlocks.MEDIUM_ENGRAVIUM_BUD);
        blockStateModelGenerator.createAmethystCluster(ModBlocks.LARGE_ENGRAVIUM_BUD);
    }

    @Override
    public void generateItemModels(ItemModelGenerators itemModelGenerator) {
        itemModelGenerator.generateFlatItem(ModItems.ENGRAVIUM_SHARDS, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ENGRAVIUM_INGOT, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.EMPTY_SPIRIT_STONE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.BLUE_SPIRIT_STONE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.GREEN_SPIRIT_STONE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.ORANGE_SPIRIT_STONE, ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModItems.PINK_SPIRIT_STONE, ModelTemplates.FLAT_ITEM);
        // Bud items get flat sprites instead of their block models.
        itemModelGenerator.generateFlatItem(ModBlocks.SMALL_ENGRAVIUM_BUD.asItem(), ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModBlocks.MEDIUM_ENGRAVIUM_BUD.asItem(), ModelTemplates.FLAT_ITEM);
        itemModelGenerator.generateFlatItem(ModBlocks.LARGE_ENGRAVIUM_BUD.asItem(), ModelTemplates.FLAT_ITEM);

        // The default greatsword's models and item definition come first. The named skins follow
        // and produce models only.
        generateEngraviumGreatsword(itemModelGenerator, ModItems.ENGRAVIUM_GREATSWORD);
        generateGreatswordSkins(itemModelGenerator);
    }

    /**
     * Passing null selects the item's own model location. The registry key given to the definition
     * resolves to that same location once item/ is prefixed, so the definition points at the
     * models just written.
     */
    public void generateEngraviumGreatsword(ItemModelGenerators gen, Item item) {
        generateGreatswordSkin(gen, null);
        generateGreatswordDefinition(gen, BuiltInRegistries.ITEM.getKey(item));
    }

    public void generateGreatswordDefinition(ItemModelGenerators gen, Identifier skinId) {
        // location is the default skin's model path, and every stone case derives from it. For
        // example, a stone with id x maps to location_x in flat views and to location_x_in_hand in
        // hand.
        Identifier location = skinId.withPrefix("item/");
        List<SelectItemModel.SwitchCase<String>> flats = new ArrayList<>();
        List<SelectItemModel.SwitchCase<String>> inHands = new ArrayList<>();
        SpiritStoneItem.forEach(
                spiritStone -> {
                    // The empty stone gets no case, so the select falls back to the stone-less
                    // default models.
                    if (spiritStone.isEmpty()) return;
                    Identifier altId = location.withSuffix("_" + spiritStone.getId());
                    ItemModel.Unbaked inHand = ItemModelUtils.plainModel(altId.withSuffix("_in_hand"));
                    flats.add(
                            new SelectItemModel.SwitchCase<>(
                            List.of(spiritStone.getId()),
                            ItemModelUtils.plainModel(altId)
                            )
                    );
                    // Blue and pink stones switch models while the item is being used. Blue
                    // switches to the _blocking model, and pink switches to the _beaming model
                    // wrapped in the beaming renderer. Otherwise both show the plain in-hand
                    // model.
                    if (spiritStone == ModItems.BLUE_SPIRIT_STONE) {
                        inHands.add(ItemModelUtils.when(
                                spiritStone.getId(),
                                ItemModelUtils.conditional(
                                        new IsUsingItem(),
                                        ItemModelUtils.plainModel(altId.withSuffix("_blocking")),
                                        inHand
                                )
                        ));
                    } else if (spiritStone == ModItems.PINK_SPIRIT_STONE) {
                        inHands.add(ItemModelUtils.when(
                                spiritStone.getId(),
                                ItemModelUtils.conditional(
                                        new IsUsingItem(),
                                        new EngraviumBeamingSwordItemModel.Unbaked(
                                                ItemModelUtils.plainModel(altId.withSuffix("_beaming"))
                                        ),
                                        inHand
                                )
                        ));
                    } else {
                        // Any other stone shows the plain in-hand model. This SwitchCase has the
                        // same shape that ItemModelUtils.when builds above.
                        inHands.add(new SelectItemModel.SwitchCase<>(
                                List.of(spiritStone.getId()),
                                inHand
                        ));
                    }
                }
        );
        // createFlatModelDispatch shows the first select in GUI, ground and fixed display contexts
        // and the second in all others. Each select reads SpiritStoneProperty and falls back to
        // the stone-less model when no case matches.
        gen.itemModelOutput.accept(
                ModItems.ENGRAVIUM_GREATSWORD,
                ItemModelGenerators.createFlatModelDispatch(
                        ItemModelUtils.select(
                            new SpiritStoneProperty(),
                                ItemModelUtils.plainModel(location),
                                flats
                        ),
                        ItemModelUtils.select(
                            new SpiritStoneProperty(),
                                ItemModelUtils.plainModel(location.withSuffix("_in_hand")),
                                inHands
                        )
                )
        );
    }

    /**
     * Each named skin gets the same model set as the default greatsword, under its own model id.
     */
    public void generateGreatswordSkins(ItemModelGenerators gen) {
        generateGreatswordSkin(gen, ModSkins.MORIERE);
        generateGreatswordSkin(gen, ModSkins.MOONLIGHT);
        generateGreatswordSkin(gen, ModSkins.ABYSS);
        generateGreatswordSkin(gen, ModSkins.CRYSTALLINE);
        generateGreatswordSkin(gen, ModSkins.INK);
    }

    public void generateGreatswordSkin(ItemModelGenerators gen, GreatswordSkinType skinType) {
        // The model and its texture share one id. Null gives the greatsword's own item model
        // location; otherwise the id is the skin's model id under item/.
        Identifier skinId = skinType != null ?
                skinType.getModelId().withPrefix("item/") :
                ModelLocationUtils.getModelLocation(ModItems.ENGRAVIUM_GREATSWORD);
        // The base flat and in-hand models each use one texture named after the model itself.
        ENGRAVIUM_GREATSWORD.create(skinId,
                TextureMapping.layer0(new Material(skinId)),
                gen.modelOutput
        );
        ENGRAVIUM_GREATSWORD_IN_HAND.create(skinId.withSuffix("_in_hand"),
                TextureMapping.layer0(new Material(skinId.withSuffix("_in_hand"))),
                gen.modelOutput
        );
        SpiritStoneItem.forEach(
                spiritStone -> {
                    if (spiritStone.isEmpty()) return;
                    // Stone variants layer the stone's overlay texture (layer1) over the skin's
                    // base texture (layer0). putForced is required because the templates declare
                    // only layer0.
                    Identifier altId = skinId.withSuffix("_" + spiritStone.getId());
                    ENGRAVIUM_GREATSWORD.create(altId,
                            TextureMapping.layer0(new Material(skinId))
                                    .putForced(TextureSlot.LAYER1, new Material(altId)),
                            gen.modelOutput
                    );
                    ENGRAVIUM_GREATSWORD_IN_HAND.create(altId.withSuffix("_in_hand"),
                            TextureMapping.layer0(new Material(skinId.withSuffix("_in_hand")))
                                    .putForced(TextureSlot.LAYER1, new Material(altId.withSuffix("_in_hand"))),
                            gen.modelOutput
                    );
                    if (spiritStone == ModItems.BLUE_SPIRIT_STONE) {
                        // The blocking model reuses exactly the in-hand textures and changes only
                        // the parent, so blue's blocking pose needs no extra texture.
                        ENGRAVIUM_GREATSWORD_BLOCKING.create(altId.withSuffix("_blocking"),
                                TextureMapping.layer0(new Material(skinId.withSuffix("_in_hand")))
                                        .putForced(TextureSlot.LAYER1, new Material(altId.withSuffix("_in_hand")))
                                ,
                                gen.modelOutput
                        );
                    } else if (spiritStone == ModItems.PINK_SPIRIT_STONE) {
                        // The beaming model has one texture of its own, altId_beaming_in_hand, and
                        // no skin base layer, so each skin needs that texture for the pink stone.
                        ENGRAVIUM_GREATSWORD_BEAMING.create(altId.withSuffix("_beaming"),
                                TextureMapping.layer0(new Material(altId.withSuffix("_beaming_in_hand"))),
                                gen.modelOutput
                        );
                    }

                }
        );
    }
}
