// Stand-in for Minecraft's BlockModelGenerators: block states and models.
package net.minecraft.client.data.models;

import com.google.gson.JsonObject;
import java.util.function.BiConsumer;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
    private final BiConsumer<Block, JsonObject> blockStateOutput;
    private final BiConsumer<Identifier, JsonObject> modelOutput;

    /**
     * Writes raw JSON, where Minecraft's takes block-state generators and model instances.
     */
    public BlockModelGenerators(BiConsumer<Block, JsonObject> blockStateOutput, BiConsumer<Identifier, JsonObject> modelOutput) { this.blockStateOutput = blockStateOutput; this.modelOutput = modelOutput; }
    /** One state, unturned (as if facing up). */
    public void createTrivialCube(Block block) { create(block, ModelTemplates.CUBE_ALL, TextureSlot.ALL, Direction.UP); }
    /** A state per facing, the model turned so its top points that way. */
    public void createAmethystCluster(Block block) { create(block, ModelTemplates.CROSS, TextureSlot.CROSS, Direction.values()); }

    private void create(Block block, ModelTemplate template, TextureSlot slot, Direction... facings) {
        Identifier location = ModelLocationUtils.getModelLocation(block);
        template.create(location, new TextureMapping().put(slot, new Material(location)), modelOutput);
        JsonObject variants = new JsonObject(), json = new JsonObject();
        for (Direction facing : facings) {
            JsonObject variant = new JsonObject();
            variant.addProperty("model", location.toString());
            int x = facing == Direction.UP ? 0 : facing == Direction.DOWN ? 180 : 90, y = switch (facing) { case EAST -> 90; case SOUTH -> 180; case WEST -> 270; default -> 0; };
            if (x != 0) variant.addProperty("x", x);
            if (y != 0) variant.addProperty("y", y);
            variants.add(facings.length == 1 ? "" : "facing=" + facing.getSerializedName(), variant);
        }
        json.add("variants", variants);
        blockStateOutput.accept(block, json);
    }
}
