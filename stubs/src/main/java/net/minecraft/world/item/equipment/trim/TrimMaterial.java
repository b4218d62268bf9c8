// Stand-in for Minecraft's TrimMaterial: an armour trim material's assets and coloured name.
package net.minecraft.world.item.equipment.trim;

import com.google.gson.JsonObject;
import net.minecraft.network.chat.*;

public record TrimMaterial(MaterialAssetGroup assets, Component description) {
    /** Its data file. */
    public JsonObject toJson() { JsonObject json = new JsonObject(); json.addProperty("asset_name", assets.base()); json.add("description", ComponentSerialization.toJson(description)); return json; }
}
