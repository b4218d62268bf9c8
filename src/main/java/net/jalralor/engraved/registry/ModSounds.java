/*
 * Registers the mod's sound events when the interface initializes, each keyed by an id built from
 * its bare name.
 */
package net.jalralor.engraved.registry;

import net.jalralor.engraved.Engraved;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public interface ModSounds {
	SoundEvent FIRE_DASH = registerSoundEvent("fire_dash");
	SoundEvent BLOCKING_SOUND = registerSoundEvent("blocking_sound");
	SoundEvent LASER_ACTIVE = registerSoundEvent("laser_active");


	private static SoundEvent registerSoundEvent(String name) {
		Identifier id = Engraved.id(name);
		// The same id names both the registry entry and the sound. A variable-range event's
		// hearing distance follows the volume it is played at.
		return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
	}

	static void init() {}
}
