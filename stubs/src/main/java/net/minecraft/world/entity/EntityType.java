// Stand-in for Minecraft's EntityType: an entity kind with its size; its tags come from the data files.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.illager.Evoker;
import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = register("player", 0.6F, 1.8F);
    public static final EntityType<Evoker> EVOKER = register("evoker", 0.6F, 1.95F);
    public static final EntityType<Creeper> CREEPER = register("creeper", 0.6F, 1.7F);
    public static final EntityType<ItemEntity> ITEM = register("item", 0.25F, 0.25F);

    private final float width, height;

    private EntityType(float width, float height) { this.width = width; this.height = height; }

    private static <T extends Entity> EntityType<T> register(String name, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, Identifier.withDefaultNamespace(name), new EntityType<>(width, height));
    }

    public float getWidth() { return width; }

    public float getHeight() { return height; }

    /**
     * Reads the tag files on every call; Minecraft checks the type's holder against tags bound at
     * reload.
     */
    public boolean is(TagKey<EntityType<?>> tag) { return tag.contains(BuiltInRegistries.ENTITY_TYPE.getKey(this)); }
}
