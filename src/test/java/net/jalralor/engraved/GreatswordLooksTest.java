/*
 * Checks three cosmetic behaviours: sneak-using the greatsword on a smithing table steps through
 * skins and adds a tooltip line, an attack's sweep particle depends on skin and stone, and
 * engravium item names carry their own colour and italics. Each test builds its own ServerLevel
 * and Player, and boot runs once before all of them.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.item.misc.GreatswordSkinType;
import net.jalralor.engraved.registry.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Skins, sweep particles and engravium names. */
class GreatswordLooksTest {
    @BeforeAll static void boot() { StandInMain.boot(); }

    @Test void sneakUseOnSmithingTableCyclesSkinsAndTooltipNamesThem() {
        ServerLevel level = new ServerLevel(1);
        BlockPos table = new BlockPos(0, 0, 0), stone = new BlockPos(2, 0, 0);
        level.setBlockAndUpdate(table, Blocks.SMITHING_TABLE.defaultBlockState());
        level.setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        Player player = new Player(level);
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);

        sword.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, table, Direction.UP));
        assertNull(GreatswordSkinType.getNullable(sword), "without sneaking");
        player.setShiftKeyDown(true);
        sword.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, stone, Direction.UP));
        assertNull(GreatswordSkinType.getNullable(sword), "on another block");
        // Neither failed use played a sound, so every sound counted below comes from the cycling
        // uses.
        assertTrue(level.sounds.isEmpty());

        List<GreatswordSkinType> seen = new ArrayList<>();
        // Six sneaking uses from no skin: five skins in a fixed order, then the sixth returns to
        // null, so the cycle has six states and wraps back to the bare sword.
        for (int i = 0; i < 6; i++) {
            sword.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, table, Direction.UP));
            seen.add(GreatswordSkinType.getNullable(sword));
        }
        assertEquals(java.util.Arrays.asList(ModSkins.CRYSTALLINE, ModSkins.MORIERE, ModSkins.ABYSS, ModSkins.MOONLIGHT, ModSkins.INK, null), seen);
        // The use that clears the skin also plays the toolsmith sound, giving one sound per use.
        assertEquals(6, level.sounds.size());
        assertTrue(level.sounds.stream().allMatch(s -> s.sound() == SoundEvents.VILLAGER_WORK_TOOLSMITH));

        // With no skin the tooltip holds only the name line; with one, the skin's name follows at
        // index 1.
        assertEquals(1, tooltip(sword, player).size(), "no skin line without a skin");
        sword.set(ModItemComponents.GREATSWORD_SKIN_TYPE, ModSkins.MOONLIGHT);
        Component line = tooltip(sword, player).get(1);
        assertEquals("Moonlight", line.getString());
        // getValue gives the colour as a packed RGB int, compared here with the skin's expected
        // colour.
        assertEquals(0x4794C1, line.getStyle().getColor().getValue());
    }

    private static List<Component> tooltip(ItemStack stack, Player player) {
        // TooltipContext.EMPTY supplies no registries and TooltipFlag.NORMAL leaves out the
        // advanced lines such as the item id.
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL);
    }

    @Test void sweepParticleFollowsSkinAndStone() {
        // Both skinned swords carry the green stone: Moonlight yields the green engravium sweep
        // while Ink yields its own, so the Ink skin takes precedence over the stone; with neither
        // skin nor stone the plain engravium sweep is used, and a vanilla sword keeps vanilla's.
        assertEquals(ModParticles.ENGRAVIUM_GREEN_SWEEP, sweep(greatsword(ModSkins.MOONLIGHT)));
        assertEquals(ModParticles.INK_SWEEP, sweep(greatsword(ModSkins.INK)));
        assertEquals(ModParticles.ENGRAVIUM_SWEEP, sweep(new ItemStack(ModItems.ENGRAVIUM_GREATSWORD)));
        assertEquals(ParticleTypes.SWEEP_ATTACK, sweep(new ItemStack(Items.DIAMOND_SWORD)));
    }

    /**
     * Always sockets the green stone, so only the skin varies between the skinned cases.
     */
    private static ItemStack greatsword(GreatswordSkinType skin) {
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        sword.set(ModItemComponents.GREATSWORD_SKIN_TYPE, skin);
        sword.set(ModItemComponents.SPIRIT_STONE, new ItemStack(ModItems.GREEN_SPIRIT_STONE));
        return sword;
    }

    private static ParticleOptions sweep(ItemStack weapon) {
        ServerLevel level = new ServerLevel(2);
        Player player = new Player(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, weapon);
        Creeper target = new Creeper(EntityType.CREEPER, level);
        target.setPos(0, 0, 1.5);
        level.addFreshEntity(player);
        level.addFreshEntity(target);
        player.attack(target);
        // A landed hit is required, otherwise no sweep particle is sent and the lookup below
        // fails.
        assertTrue(target.getHealth() < target.getMaxHealth());
        // Exactly one particle send is expected, so get(0) is the sweep.
        assertEquals(1, level.sentParticles.size());
        return level.sentParticles.get(0).type();
    }

    @Test void engraviumNamesAreColouredAndItalicWhenRenamed() {
        ItemStack shards = new ItemStack(ModItems.ENGRAVIUM_SHARDS);
        Component name = shards.getStyledHoverName();
        assertEquals("Engravium Shards", name.getString());
        assertEquals(0x9D8AD5, name.getStyle().getColor().getValue());
        assertFalse(name.getStyle().isItalic());
        // A custom name keeps the engravium colour and turns italic, the usual styling of a
        // renamed item.
        shards.set(DataComponents.CUSTOM_NAME, Component.literal("Glitter"));
        name = shards.getStyledHoverName();
        assertEquals("Glitter", name.getString());
        assertEquals(0x9D8AD5, name.getStyle().getColor().getValue());
        assertTrue(name.getStyle().isItalic());
        // The block item gets the same colour, while a vanilla item stays white and upright.
        Component block = new ItemStack(ModBlocks.ENGRAVIUM_BLOCK).getStyledHoverName();
        assertEquals("Block of Engravium", block.getString());
        assertEquals(0x9D8AD5, block.getStyle().getColor().getValue());
        Component other = new ItemStack(Items.DIAMOND_SWORD).getStyledHoverName();
        assertEquals(0xFFFFFF, other.getStyle().getColor().getValue());
        assertFalse(other.getStyle().isItalic());
    }
}
