/*
 * Sets up the mod's common side. On initialization it calls each registry holder's init in a fixed
 * sequence: registries, items, item components, sounds, blocks, loot table changes, particles and
 * skins. It also provides the id helper, which every identifier in the mod is built through, and a
 * factory for pink beam damage attributed to a player.
 */
package net.jalralor.engraved;

import net.fabricmc.api.ModInitializer;
import net.jalralor.engraved.registry.ModBlocks;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModParticles;
import net.jalralor.engraved.registry.ModRegistries;
import net.jalralor.engraved.registry.ModSkins;
import net.jalralor.engraved.registry.ModSounds;
import net.jalralor.engraved.util.ModLootTableModifiers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.player.Player;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Engraved implements ModInitializer {
	public static final String MOD_ID = "engraved";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/**
	 * This key only names the damage type. It is resolved against the level's damage type registry
	 * each time a source is created.
	 */
	public static final ResourceKey<DamageType> PINK_BEAM_DAMAGE = ResourceKey.create(Registries.DAMAGE_TYPE, id("pink_beam"));
	@Override
	public void onInitialize() {

		ModRegistries.init();
		ModItems.init();
		ModItemComponents.init();
		ModSounds.init();
		ModBlocks.init();
		ModLootTableModifiers.modifyLootTables();
		ModParticles.init();
		ModSkins.init();
	}

	public static Identifier id(String path) {
		// For example, id("pink_beam") gives the identifier engraved:pink_beam.
		return Identifier.fromNamespaceAndPath(MOD_ID, path);
	}

    public static DamageSource createPinkBeamDamageSource(Player attacker, ServerLevel serverLevel) {
		// The attacker is recorded as the entity that caused the damage.
		return serverLevel.damageSources().source(PINK_BEAM_DAMAGE, attacker);
    }
}
