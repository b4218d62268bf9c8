// Stand-in for Minecraft's BuiltInRegistries: the static registries, filled with the vanilla entries the mod and its tests touch.
package net.minecraft.core.registries;

import net.minecraft.core.*;
import net.minecraft.core.component.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;

public final class BuiltInRegistries {
    public static final Registry<Registry<?>> REGISTRY = new Registry<>(ResourceKey.createRegistryKey(net.minecraft.resources.Identifier.withDefaultNamespace("root")));
    public static final Registry<Item> ITEM = add(Registries.ITEM);
    public static final Registry<Block> BLOCK = add(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = add(Registries.ENTITY_TYPE);
    public static final Registry<SoundEvent> SOUND_EVENT = add(Registries.SOUND_EVENT);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = add(Registries.PARTICLE_TYPE);
    public static final Registry<DataComponentType<?>> DATA_COMPONENT_TYPE = add(Registries.DATA_COMPONENT_TYPE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = add(Registries.CREATIVE_MODE_TAB);

    static {
        // Only the entries these classes register exist here, while Minecraft's registries hold
        // every vanilla entry.
        touch(DataComponents.CUSTOM_NAME, Blocks.AIR, Items.AIR, EntityType.PLAYER, SoundEvents.GENERIC_EXPLODE, ParticleTypes.SWEEP_ATTACK, CreativeModeTabs.INGREDIENTS);
    }

    private static void touch(Object... loaded) {}

    private static <T> Registry<T> add(ResourceKey<Registry<T>> key) { return Registry.register(REGISTRY, key.identifier(), new Registry<>(key)); }

    /** Every static registry, for a level's or datagen's lookups. */
    public static RegistryAccess access() {
        RegistryAccess access = new RegistryAccess();
        REGISTRY.forEach(access::add);
        return access;
    }
}
