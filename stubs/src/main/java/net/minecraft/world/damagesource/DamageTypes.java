// Stand-in for Minecraft's DamageTypes: vanilla damage type keys, and the damage type registry built from them and from data/<ns>/damage_type/*.json on the class path.
package net.minecraft.world.damagesource;

import com.google.gson.JsonObject;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public final class DamageTypes {
    public static final ResourceKey<DamageType> GENERIC = key("generic");
    public static final ResourceKey<DamageType> FALL = key("fall");
    public static final ResourceKey<DamageType> EXPLOSION = key("explosion");
    public static final ResourceKey<DamageType> PLAYER_EXPLOSION = key("player_explosion");
    public static final ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");

    private static ResourceKey<DamageType> key(String name) { return ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace(name)); }

    public static Registry<DamageType> createRegistry() {
        Registry<DamageType> registry = new Registry<>(Registries.DAMAGE_TYPE);
        // Message id is the key's path with exhaustion 0.1; vanilla uses "player" and
        // "explosion.player" for the last two, and 0.0 for generic and fall.
        for (ResourceKey<DamageType> key : java.util.List.of(GENERIC, FALL, EXPLOSION, PLAYER_EXPLOSION, PLAYER_ATTACK))
            Registry.register(registry, key, new DamageType(key.identifier().getPath(), 0.1F));
        StandInResources.find("data", "damage_type").forEach((id, json) -> {
            JsonObject object = json.getAsJsonObject();
            if (!registry.containsKey(id)) Registry.register(registry, id, new DamageType(object.get("message_id").getAsString(), object.get("exhaustion").getAsFloat()));
        });
        return registry;
    }
}
