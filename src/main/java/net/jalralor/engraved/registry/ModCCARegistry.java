/*
 * Attaches an EngravedComponent to every player through the Cardinal Components entity
 * initializer. ALWAYS_COPY carries the component's data over to the new player entity on every
 * respawn, including after death.
 */
package net.jalralor.engraved.registry;

import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.util.EngravedComponent;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class ModCCARegistry implements EntityComponentInitializer {
	/**
	 * Shared key that code elsewhere uses to look up the player's EngravedComponent.
	 */
	public static ComponentKey<EngravedComponent> ENGRAVED_COMPONENT = ComponentRegistry.getOrCreate(Engraved.id("engraved_component"), EngravedComponent.class);

	@Override
	public void registerEntityComponentFactories(EntityComponentFactoryRegistry entityComponentFactoryRegistry) {
		entityComponentFactoryRegistry.registerForPlayers(ENGRAVED_COMPONENT, EngravedComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
	}
}
