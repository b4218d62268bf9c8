/*
 * Generates a getter on class_310 that returns its long field field_46553 to mod code.
 */
package net.jalralor.engraved.mixin.accessor;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_310.class)
public interface MinecraftClientAccessor {
    @Accessor("field_46553")
    long engraved$getTick();
}
