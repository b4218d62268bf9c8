// Stand-in for Minecraft's BlockModelGenerators: writes block states and block models.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    private final BiConsumer<Block, JsonObject> blockStateOutput;
    private final BiConsumer<Identifier, ModelInstance> modelOutput;

    public BlockModelGenerators(BiConsumer<Block, JsonObject> blockStateOutput, BiConsumer<Identifier, ModelInstance> modelOutput) {
        this.blockStateOutput = blockStateOutput;
        this.modelOutput = modelOutput;
    }

    /** A cube with the block's texture on all sides, in its only state. */
    public void createTrivialCube(Block block) {
        Identifier model = ModelTemplates.CUBE_ALL.create(ModelLocationUtils.getModelLocation(block), TextureMapping.cube(block), modelOutput);
        JsonObject variants = new JsonObject();
        variants.add("", variant(model, 0, 0));
        blockStateOutput.accept(block, states(variants));
    }

    /** A cross model per facing, turned so its top points the way the bud faces. */
    public void createAmethystCluster(Block block) {
        Identifier model = ModelTemplates.CROSS.create(ModelLocationUtils.getModelLocation(block), TextureMapping.cross(block), modelOutput);
        JsonObject variants = new JsonObject();
        for (Direction facing : Direction.values()) {
            int x = facing == Direction.UP ? 0 : facing == Direction.DOWN ? 180 : 90;
            int y = switch (facing) { case EAST -> 90; case SOUTH -> 180; case WEST -> 270; default -> 0; };
            variants.add("facing=" + facing.getSerializedName(), variant(model, x, y));
        }
        blockStateOutput.accept(block, states(variants));
    }

    private static JsonObject variant(Identifier model, int x, int y) {
        JsonObject variant = new JsonObject();
        variant.addProperty("model", model.toString());
        if (x != 0) variant.addProperty("x", x);
        if (y != 0) variant.addProperty("y", y);
        return variant;
    }

    private static JsonObject states(JsonObject variants) {
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }
}
