/*
 * Checks two ways the greatsword treats Sharpness: the item accepts it in Fabric's PRIMARY
 * enchanting context, and each level adds to the damage of the pink beam's first tick. The test
 * boots once, then calls two static helpers that each build their own ServerLevel, so no entity or
 * lookup from one affects the other.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.fabric.api.item.v1.EnchantingContext;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.Test;

/** Without the mod `enchancement`: Sharpness goes on the greatsword and adds to the pink beam. */
class EnchancementTest {
    @Test void withoutEnchancement() {
        StandInMain.boot();
        assertTrue(acceptsSharpness());
        // Level 2 gives 3.5 + 0.4 + 0.2 = 4.1, the same split SpiritStonesTest expects with 0.5 at
        // level 5, so Sharpness adds 0.1 a level; the 1e-4 delta absorbs float rounding.
        assertEquals(3.5F + 0.4F + 0.2F, beamDamage(2), 1.0E-4);
    }

    static boolean acceptsSharpness() {
        ServerLevel level = new ServerLevel(3);
        Holder<Enchantment> sharpness = level.registryAccess().getOrThrow(Enchantments.SHARPNESS);
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        return sword.getItem().canBeEnchantedWith(sword, sharpness, EnchantingContext.PRIMARY);
    }

    /** The damage of the first beam tick of a pink greatsword with the given Sharpness level. */
    static float beamDamage(int sharpnessLevel) {
        ServerLevel level = new ServerLevel(4);
        Player player = new Player(level);
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        // The socketed pink stone is what makes the greatsword's use a beam.
        sword.set(ModItemComponents.SPIRIT_STONE, new ItemStack(ModItems.PINK_SPIRIT_STONE));
        sword.enchant(level.registryAccess().getOrThrow(Enchantments.SHARPNESS), sharpnessLevel);
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        Creeper target = new Creeper(EntityType.CREEPER, level);
        target.setPos(0, 0, 3);
        level.addFreshEntity(player);
        level.addFreshEntity(target);
        // Charge the beam spends; 100 lasts well past the one tick measured here, since the beam
        // drains 0.8 a tick.
        EngravedComponent.get(player).setPinkBar(100);
        sword.use(level, player, InteractionHand.MAIN_HAND);
        assertTrue(player.isUsingItem());
        player.tick();
        // Damage is read as max minus current health, which holds only because the creeper starts
        // at full health and nothing else hits it.
        return target.getMaxHealth() - target.getHealth();
    }
}
