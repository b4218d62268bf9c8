/*
 * Boots the mod and checks several things in one test. The entrypoints must fill several
 * registries to exact counts, fill the mod's creative tab and the ingredients tab in a set order,
 * and bind client ids for item model properties, item models, special renderers and particle
 * providers. They must also add the legacy builtin pack and apply every mixin listed in
 * engraved.mixins.json. Two helpers count ids in the engraved namespace and turn stacks into item
 * id paths so lists can be compared.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.jalralor.engraved.item.properties.SkinProperty;
import net.jalralor.engraved.item.properties.SpiritStoneProperty;
import net.jalralor.engraved.util.renderers.EngraviumBeamingSwordItemModel;
import net.jalralor.engraved.util.renderers.PinkBeamRenderer;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModRegistries;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperties;
import org.junit.jupiter.api.Test;

/** The entrypoints fill the registries, the tabs and the client ids, with every mixin applied. */
class BootTest {
    /**
     * Only keys in the engraved namespace are counted, so vanilla entries in the same registry
     * never change the totals.
     */
    private static long engraved(Registry<?> registry) { return registry.keySet().stream().filter(id -> id.getNamespace().equals("engraved")).count(); }

    /**
     * Keeps one path per stack and in stack order, so repeated items such as the five greatsword
     * stacks stay separate entries.
     */
    private static List<String> ids(List<ItemStack> stacks) { return stacks.stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList(); }

    @Test
    void bootRegistersEverything() throws Exception {
        StandInMain.boot();
        // Thirteen is eight plain items plus the five block items that ModBlocks.register adds
        // alongside each block.
        assertEquals(13, engraved(BuiltInRegistries.ITEM), "8 items and 5 block items");
        assertEquals(5, engraved(BuiltInRegistries.BLOCK));
        assertEquals(2, engraved(BuiltInRegistries.DATA_COMPONENT_TYPE));
        assertEquals(3, engraved(BuiltInRegistries.SOUND_EVENT));
        assertEquals(9, engraved(BuiltInRegistries.PARTICLE_TYPE));
        assertEquals(5, ModRegistries.GREATSWORD_SKIN_TYPE.size());

        List<ItemStack> tab = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(Engraved.id("engraved")).getDisplayItems();
        // Order matters here. Index 3 is the greatsword with no stone, and indices 4 to 7 carry
        // the blue, green, orange and pink stones, as the next two assertions read.
        assertEquals(List.of("engravium_block", "engravium_ingot", "engravium_shards", "engravium_greatsword", "engravium_greatsword", "engravium_greatsword",
                "engravium_greatsword", "engravium_greatsword", "empty_spirit_stone", "blue_spirit_stone", "green_spirit_stone", "orange_spirit_stone", "pink_spirit_stone"), ids(tab));
        assertNull(tab.get(3).get(ModItemComponents.SPIRIT_STONE));
        assertEquals(List.of(ModItems.BLUE_SPIRIT_STONE, ModItems.GREEN_SPIRIT_STONE, ModItems.ORANGE_SPIRIT_STONE, ModItems.PINK_SPIRIT_STONE),
                tab.subList(4, 8).stream().map(s -> s.get(ModItemComponents.SPIRIT_STONE).getItem()).toList());
        List<String> ingredients = ids(BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.INGREDIENTS.identifier()).getDisplayItems());
        // Finds the netherite ingot in the vanilla ingredients tab and requires the engravium
        // ingot at the very next index.
        assertEquals("engravium_ingot", ingredients.get(ingredients.indexOf(BuiltInRegistries.ITEM.getKey(Items.NETHERITE_INGOT).getPath()) + 1));

        // Decoding each engraved id through the matching id mapper must give back the very object
        // the mod exposes, so assertSame proves the id is bound to that type or codec.
        assertSame(SpiritStoneProperty.TYPE, SelectItemModelProperties.ID_MAPPER.codec(Identifier.CODEC).decode(new JsonPrimitive("engraved:spirit_stone")));
        assertSame(SkinProperty.TYPE, SelectItemModelProperties.ID_MAPPER.codec(Identifier.CODEC).decode(new JsonPrimitive("engraved:skin")));
        assertSame(EngraviumBeamingSwordItemModel.Unbaked.CODEC, ItemModels.ID_MAPPER.codec(Identifier.CODEC).decode(new JsonPrimitive("engraved:engravium_greatsword_beaming")));
        assertSame(PinkBeamRenderer.Unbaked.CODEC, SpecialModelRenderers.ID_MAPPER.codec(Identifier.CODEC).decode(new JsonPrimitive("engraved:engravium_sword_beam")));
        // Every particle type in the engraved namespace must have a client provider factory
        // registered.
        assertTrue(ParticleProviderRegistry.getInstance().factories.keySet().containsAll(BuiltInRegistries.PARTICLE_TYPE.listElements().filter(h -> h.key().identifier().getNamespace().equals("engraved")).map(h -> h.value()).toList()));
        // Only the first builtin pack is read, so the legacy pack must be the first one added.
        ResourceLoader.BuiltinPack pack = ResourceLoader.BUILTIN_PACKS.getFirst();
        assertEquals(Engraved.id("legacy"), pack.id());
        assertEquals("Legacy Greatsword", pack.name().getString());
        assertEquals(PackActivationType.NORMAL, pack.activation());

        var config = JsonParser.parseReader(new InputStreamReader(BootTest.class.getResourceAsStream("/engraved.mixins.json"))).getAsJsonObject();
        // Merges the applied mixin names from every target into one set.
        Set<String> applied = StandInMain.appliedMixins().values().stream().flatMap(Set::stream).collect(Collectors.toSet());
        // Each name in the mixins and client arrays must match an applied entry that starts with
        // the config name, a colon, the mixin name and a space. The trailing space stops a name
        // from matching a longer name that merely begins with it.
        for (String list : List.of("mixins", "client"))
            config.getAsJsonArray(list).forEach(name -> assertTrue(applied.stream().anyMatch(a -> a.startsWith("engraved.mixins.json:" + name.getAsString() + " ")), name + " applied"));
    }
}
