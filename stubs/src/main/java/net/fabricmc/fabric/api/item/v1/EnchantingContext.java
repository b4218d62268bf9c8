// Stand-in for Fabric API's EnchantingContext: why an enchantment is checked.
package net.fabricmc.fabric.api.item.v1;

public enum EnchantingContext { PRIMARY, ACCEPTABLE }
