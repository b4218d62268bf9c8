// Stand-in for Minecraft's ModelInstance: a model file's JSON, made when written.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonElement;
import java.util.function.Supplier;

public interface ModelInstance extends Supplier<JsonElement> {
}
