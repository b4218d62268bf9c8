/*
 * Exposes the client's tick counter, as a long, through a generated Mixin accessor method.
 */
package net.jalralor.engraved.mixin.accessor;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Minecraft.class)
public interface MinecraftAccessor {

    @Accessor("clientTickCount")
    long engraved$getTick();

}
