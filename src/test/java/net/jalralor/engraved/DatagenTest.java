/*
 * Runs the datagen entrypoint into a temporary directory and reads back the generated JSON. It
 * checks the greatsword item definition's spirit stone selects and using_item branches, a skin
 * model's texture layers, and the budding debris loot pools. It also checks recipes, the sword and
 * pickaxe tags, and the trim material files. A recursive collector gathers every JSON object in a
 * tree, so property nodes are found however deeply the definition nests them.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.loader.impl.launch.StandInMain;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The launcher's datagen run writes the mod's item definition, models, loot, recipes, tags and trim materials. */
class DatagenTest {
    /**
     * JUnit creates a fresh directory for each test, so files from earlier runs never reach the
     * reads below.
     */
    @TempDir
    Path out;

    private JsonObject read(String path) throws Exception { return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject(); }

    private static void collect(JsonElement json, List<JsonObject> found) {
        // Depth first, each object is added before its children. The selects and inUse lists below
        // rely on that document order when they read get(0) and get(1).
        if (json.isJsonObject()) { found.add(json.getAsJsonObject()); json.getAsJsonObject().entrySet().forEach(e -> collect(e.getValue(), found)); }
        else if (json.isJsonArray()) json.getAsJsonArray().forEach(e -> collect(e, found));
    }

    /**
     * A missing key gives an empty string, so contains checks on absent properties fail instead of
     * throwing. A present value comes back as JSON text with its quotes.
     */
    private static String str(JsonObject json, String key) { return json.has(key) ? json.get(key).toString() : ""; }

    @Test
    void writesTheModsGeneratedData() throws Exception {
        StandInMain.boot();
        // Boot runs first, then the datagen command writes everything under out.
        StandInMain.main(new String[] {"datagen", out.toString()});

        List<JsonObject> definition = new ArrayList<>();
        collect(read("assets/engraved/items/engravium_greatsword.json"), definition);
        List<JsonObject> selects = definition.stream().filter(o -> str(o, "property").contains("engraved:spirit_stone")).toList();
        assertEquals(2, selects.size());
        // Both spirit stone selects must list four cases each.
        selects.forEach(s -> assertEquals(4, s.getAsJsonArray("cases").size()));
        List<JsonObject> inUse = definition.stream().filter(o -> str(o, "property").contains("minecraft:using_item")).toList();
        assertEquals(2, inUse.size());
        // The first using_item branch in document order is the blue blocking model, and the second
        // is the pink beaming one.
        assertTrue(str(inUse.get(0), "on_true").contains("engravium_greatsword_blue_blocking"));
        // The quoted id checks that the branch's type is exactly the beaming wrapper, not just a
        // model path that contains that text.
        assertTrue(str(inUse.get(1), "on_true").contains("\"engraved:engravium_greatsword_beaming\""));
        assertTrue(str(inUse.get(1), "on_true").contains("engravium_greatsword_pink_beaming"));

        JsonObject textures = read("assets/engraved/models/item/greatsword_moriere_green.json").getAsJsonObject("textures");
        assertEquals("engraved:item/greatsword_moriere", textures.get("layer0").getAsString());
        assertEquals("engraved:item/greatsword_moriere_green", textures.get("layer1").getAsString());

        JsonObject loot = read("data/engraved/loot_table/blocks/budding_debris.json");
        assertEquals(2, loot.getAsJsonArray("pools").size());
        String bonus = loot.getAsJsonArray("pools").get(1).getAsJsonObject().get("conditions").toString();
        // The second pool is a bonus with a 0.33 chance that also requires budding_state 3, so
        // only fully grown debris can drop it.
        assertTrue(bonus.contains("\"minecraft:random_chance\",\"chance\":0.33"), bonus);
        assertTrue(bonus.contains("\"block\":\"engraved:budding_debris\",\"properties\":{\"budding_state\":\"3\"}"), bonus);

        for (String recipe : List.of("engravium_greatsword", "engravium_ingot", "engravium_ingot_from_engravium_block", "engravium_block", "blue_spirit_stone")) {
            // Each listed recipe's result must name an item in the engraved namespace.
            assertTrue(read("data/engraved/recipe/" + recipe + ".json").get("result").toString().contains("engraved:"), recipe);
        }
        // The block recipe's # key must be the engravium ingot.
        assertEquals("engraved:engravium_ingot", read("data/engraved/recipe/engravium_block.json").getAsJsonObject("key").get("#").getAsString());

        assertEquals("[\"engraved:engravium_greatsword\"]", read("data/minecraft/tags/item/swords.json").get("values").toString());
        // Five values, one for each block that ModBlockTagProvider adds.
        assertEquals(5, read("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values").size());

        // Exactly five trim material files must be written.
        try (Stream<Path> trims = Files.list(out.resolve("data/engraved/trim_material"))) { assertEquals(5, trims.count()); }
        JsonObject trim = read("data/engraved/trim_material/blue_spirit_stone.json");
        assertEquals("blue_spirit_stone", trim.get("asset_name").getAsString());
        // The description must be a translatable text using the trim material's key together with
        // its colour.
        assertEquals("{\"translate\":\"trim_material.engraved.blue_spirit_stone\",\"color\":\"#6082f9\"}", trim.get("description").toString());
    }
}
