// Stand-in for Fabric API's RegistryAttribute: flags on a mod registry.
package net.fabricmc.fabric.api.event.registry;

public enum RegistryAttribute { PERSISTED, SYNCED, MODDED }
