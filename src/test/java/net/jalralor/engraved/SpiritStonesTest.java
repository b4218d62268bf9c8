/*
 * Exercises the greatsword's action for each socketed stone and the three per-player bars in
 * EngravedComponent that pay for them: blue blocks frontal hits and softens falls, green spends
 * bar on a knockback shockwave, orange on a dash with a spin, pink on a beam that drains each
 * tick. A last test covers passive refill, the cap, saving and respawn.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.*;
import net.jalralor.engraved.util.EngravedComponent;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueMap;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each stone's use on a server, and the bars every player carries. */
class SpiritStonesTest {
    /**
     * JUnit creates a new test instance per method, so each test gets its own level with empty
     * sounds and sentParticles.
     */
    private final ServerLevel level = new ServerLevel(1);

    @BeforeAll
    static void boot() { StandInMain.boot(); }

    private <T extends LivingEntity> T add(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }

    /** A player at (0.5, 0, 0.5) looking south with the greatsword holding the stone in hand. */
    private Player holding(Item stone) {
        Player player = add(new Player(level), 0.5, 0.5);
        ItemStack sword = new ItemStack(ModItems.ENGRAVIUM_GREATSWORD);
        sword.set(ModItemComponents.SPIRIT_STONE, new ItemStack(stone));
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        return player;
    }

    private void use(Player player) { player.getMainHandItem().use(level, player, InteractionHand.MAIN_HAND); }

    private void hit(Player player, Player attacker, float amount) { player.hurtServer(level, level.damageSources().playerAttack(attacker), amount); }

    private static EngravedComponent bars(Player player) { return EngravedComponent.get(player); }

    @Test
    void j4BlueBlocksFrontalHitsAndFalls() {
        Player player = holding(ModItems.BLUE_SPIRIT_STONE);
        use(player);
        // The attacker stands 3 blocks south, in front; 8 damage is halved to 4, leaving 16 of 20.
        hit(player, add(new Player(level), 0.5, 3.5), 8);
        assertEquals(16, player.getHealth());
        // Bars start at zero, so these three values are what the one blocked hit added.
        assertEquals(24, bars(player).getPinkBar());
        assertEquals(40, bars(player).getOrangeBar());
        assertEquals(32, bars(player).getGreenBar());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == ModSounds.BLOCKING_SOUND));

        // From 3 blocks north the hit lands in full, and an unblocked hit adds nothing to the
        // bars.
        hit(player, add(new Player(level), 0.5, -2.5), 8);
        assertEquals(8, player.getHealth(), "a hit from behind is not blocked");
        assertEquals(24, bars(player).getPinkBar());

        Player axe = add(new Player(level), 0.5, 3.5);
        axe.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_AXE));
        // An axe hit is still halved, 4 to 2, but ends the block and puts the greatsword on an
        // 80-tick cooldown.
        hit(player, axe, 4);
        assertEquals(6, player.getHealth());
        assertFalse(player.isUsingItem());
        assertEquals(80, player.getCooldowns().getRemaining(player.getMainHandItem()));

        Player faller = holding(ModItems.BLUE_SPIRIT_STONE);
        level.setBlockAndUpdate(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState());
        faller.setPos(0.5, 21, 0.5);
        faller.setXRot(80);
        use(faller);
        faller.move(new Vec3(0, -10, 0));
        faller.move(new Vec3(0, -10, 0));
        assertEquals(17, faller.getHealth(), "a 10-block fall's 7 damage is halved");
        assertEquals(100, bars(faller).getOrangeBar());
    }

    @Test
    void j5GreenShockwave() {
        Player player = holding(ModItems.GREEN_SPIRIT_STONE);
        Creeper near = add(new Creeper(EntityType.CREEPER, level), 2.5, 0.5);
        Creeper far = add(new Creeper(EntityType.CREEPER, level), 10.5, 0.5);
        bars(player).setGreenBar(50);
        use(player);
        // At 50 the green bar is below the cost, so nothing is spent, nothing is hit and no
        // cooldown starts.
        assertEquals(50, bars(player).getGreenBar());
        assertEquals(20, near.getHealth(), "too little bar does nothing");
        assertEquals(0, player.getCooldowns().getRemaining(player.getMainHandItem()));

        bars(player).setGreenBar(70);
        use(player);
        // From 70 the shockwave costs 60, leaving 10, with a 20-tick cooldown; the creeper 2
        // blocks away loses 12 of its 20 health.
        assertEquals(10, bars(player).getGreenBar());
        assertEquals(20, player.getCooldowns().getRemaining(player.getMainHandItem()));
        assertEquals(8, near.getHealth());
        // The expected push is the unit vector of (2.5, 1, 0.5) scaled by 0.6 on x and 0.48 on y;
        // the creeper 10 blocks away takes neither damage nor push.
        Vec3 away = new Vec3(2.5, 1, 0.5).normalize();
        assertEquals(away.x * 0.6, near.getDeltaMovement().x, 1e-9);
        assertEquals(away.y * 0.48, near.getDeltaMovement().y, 1e-9);
        assertEquals(20, far.getHealth());
        assertEquals(0, far.getDeltaMovement().length());
        assertEquals(ModParticles.SHOCKWAVE, level.sentParticles.getFirst().type());
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.GENERIC_EXPLODE));
    }

    @Test
    void j6OrangeDash() {
        Player player = holding(ModItems.ORANGE_SPIRIT_STONE);
        bars(player).setOrangeBar(50);
        player.setXRot(-30);
        use(player);
        // The dash costs 40, taking the bar from 50 to 10, and sets a 10-tick cooldown.
        assertEquals(10, bars(player).getOrangeBar());
        assertEquals(10, player.getCooldowns().getRemaining(player.getMainHandItem()));
        assertEquals(0, player.getDeltaMovement().x, 1e-9);
        // Pitch -30 looks 30 degrees up while facing south: horizontal speed is 1.3 × cos 30° ≈
        // 1.126 along z, and vertical is 1.3 × sin 30° × 0.8 = 0.52.
        assertEquals(1.3 * 0.5 * 0.8, player.getDeltaMovement().y, 1e-6);
        assertEquals(1.3 * Math.cos(Math.toRadians(30)), player.getDeltaMovement().z, 1e-6);
        for (int i = 0; i < 11; i++) player.tick();
        assertTrue(player.isAutoSpinAttack());
        player.tick();
        assertFalse(player.isAutoSpinAttack(), "the spin lasts 12 ticks");
    }

    @Test
    void j7PinkBeam() {
        Player player = holding(ModItems.PINK_SPIRIT_STONE);
        player.getMainHandItem().enchant(level.registryAccess().getOrThrow(Enchantments.SHARPNESS), 5);
        Creeper mob = add(new Creeper(EntityType.CREEPER, level), 0.5, 6.5);
        mob.setAttributeBaseValue(Attributes.MAX_HEALTH, 100);
        mob.setHealth(100);
        // The chestplate checks that the beam neither wears armour nor is reduced by it, since the
        // expected damage has no armour term.
        mob.setItemSlot(EquipmentSlot.CHEST, new ItemStack(Items.IRON_CHESTPLATE));
        bars(player).setPinkBar(30);
        use(player);
        for (int tick = 0; tick < 3; tick++) {
            float health = mob.getHealth();
            player.tick();
            // Tick n deals 3.5 + 0.02n + 0.4 + 0.5, so 4.4, 4.42 and 4.44 on the first three
            // ticks.
            assertEquals(3.5 + 0.02 * tick + 0.4 + 0.5, health - mob.getHealth(), 1e-4);
        }
        assertEquals(0, mob.getItemBySlot(EquipmentSlot.CHEST).getDamageValue(), "the beam wears no armour");

        // This block, one above the feet at x 0 and z 3, sits between the player and the creeper 6
        // blocks south.
        level.setBlockAndUpdate(new BlockPos(0, 1, 3), Blocks.STONE.defaultBlockState());
        float health = mob.getHealth();
        int ticks = 4;
        player.tick();
        assertEquals(health, mob.getHealth(), "a wall stops the beam");
        // Ticks until the use ends, capped at 100 in case it never does; 30 / 0.8 = 37.5, so the
        // 38th tick empties the bar.
        while (player.isUsingItem() && ticks < 100) { player.tick(); ticks++; }
        assertEquals(38, ticks, "30 bar drains at 0.8 a tick");

        mob.hurtServer(level, level.damageSources().playerAttack(player), 4);
        assertEquals(1, mob.getItemBySlot(EquipmentSlot.CHEST).getDamageValue());
    }

    @Test
    void j7PinkBeamLowersARaisedShieldFromFiveDamage() {
        Player player = holding(ModItems.PINK_SPIRIT_STONE);
        player.getMainHandItem().enchant(level.registryAccess().getOrThrow(Enchantments.SHARPNESS), 5);
        Player guard = add(new Player(level), 0.5, 6.5);
        guard.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.SHIELD));
        guard.getMainHandItem().use(level, guard, InteractionHand.MAIN_HAND);
        bars(player).setPinkBar(120);
        use(player);
        // Ticks 0 to 29 deal 4.4 + 0.02n, all under 5, so the raised shield absorbs them.
        for (int tick = 0; tick < 30; tick++) player.tick();
        assertEquals(20, guard.getHealth(), "below 5 damage the raised shield blocks");
        assertTrue(guard.isUsingItem());
        // The 31st tick deals 4.4 + 0.6 = 5.0, which lowers the shield, starts its 100-tick
        // cooldown and lands in full, taking health from 20 to 15.
        player.tick();
        assertFalse(guard.isUsingItem());
        assertEquals(100, guard.getCooldowns().getRemaining(new ItemStack(Items.SHIELD)));
        assertEquals(15, guard.getHealth(), 1e-4);
    }

    @Test
    void j8BarsRefillAndSave() {
        Player player = holding(ModItems.BLUE_SPIRIT_STONE);
        player.tick();
        // One tick refills orange by 0.25, green by 0.15 and pink by 0.1.
        assertEquals(0.25F, bars(player).getOrangeBar());
        assertEquals(0.15F, bars(player).getGreenBar());
        assertEquals(0.1F, bars(player).getPinkBar());
        use(player);
        player.tick();
        assertEquals(0.25F, bars(player).getOrangeBar(), "no refill while using the greatsword");
        player.releaseUsingItem();
        // Pink, the slowest at 0.1 a tick, reaches 120 after 1200 ticks, so 2000 ticks leave all
        // three at the cap.
        for (int i = 0; i < 2000; i++) player.tick();
        assertEquals(120, bars(player).getOrangeBar());
        assertEquals(120, bars(player).getGreenBar());
        assertEquals(120, bars(player).getPinkBar());

        bars(player).setPinkBar(33);
        ValueMap saved = new ValueMap();
        // writeData stores each bar as a float, pink under the key pink_bar; readData restores all
        // three on a new player.
        bars(player).writeData(saved);
        assertEquals(33, saved.getFloatOr("pink_bar", 0));
        Player loaded = new Player(level);
        bars(loaded).readData(saved);
        assertEquals(120, bars(loaded).getOrangeBar());
        assertEquals(120, bars(loaded).getGreenBar());
        assertEquals(33, bars(loaded).getPinkBar());
        Player respawned = new Player(level);
        respawned.restoreFrom(loaded, false);
        assertEquals(33, bars(respawned).getPinkBar(), "copied on respawn");
    }
}
