/*
 * Creates the custom registry that holds greatsword skin types and registers it when the interface
 * initializes. The SYNCED attribute marks it for Fabric's registry sync between server and client.
 */
package net.jalralor.engraved.registry;

import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.fabricmc.fabric.api.event.registry.RegistryAttribute;
import net.jalralor.engraved.Engraved;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public interface ModRegistries {
	ResourceKey<Registry<GreatswordSkinType>> GREATSWORD_SKIN_TYPE_KEY = ResourceKey.createRegistryKey(Engraved.id("greatsword_skin_type"));
	Registry<GreatswordSkinType> GREATSWORD_SKIN_TYPE = FabricRegistryBuilder.create(GREATSWORD_SKIN_TYPE_KEY)
			.attribute(RegistryAttribute.SYNCED)
			.buildAndRegister();

	/**
	 * An empty body is enough, because calling it runs the field initializers above.
	 */
	static void init() {}
}
