/*
 * Drives the greatsword's client side from a booted client. It checks which item model each skin,
 * stone, display context and use state selects, and the pink beam's geometry. It also checks the
 * arm pose while in use, mouse turning while beaming, the orange stone's spin-attack texture, and
 * the shockwave particle's size, fade and lifetime. Helpers build a local player holding an item
 * with an optional stone and use state, resolve its render state for a display context, and list
 * the layers as model ids, with special renderer layers written as beam.
 */
package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.fabricmc.loader.impl.launch.StandInMain;
import net.jalralor.engraved.registry.*;
import net.jalralor.engraved.util.renderers.PinkBeamRenderer;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.MouseHandler;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.player.AvatarRenderer;
import net.minecraft.client.renderer.entity.state.AvatarRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import org.joml.Vector3f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Client looks and the greatsword's item models, drawn from the client start. */
class ClientLooksTest {
    /**
     * Boots once for the whole class. The tests share the Minecraft instance, and some of them set
     * its player or its level.
     */
    @BeforeAll static void boot() { StandInMain.boot(); }

    /**
     * A null stone leaves the stack without the spirit stone component. using starts main-hand
     * item use, which the blocking and beaming cases depend on.
     */
    private static LocalPlayer player(Item held, Item stone, boolean using) {
        LocalPlayer player = new LocalPlayer(new ClientLevel(0));
        ItemStack stack = new ItemStack(held);
        if (stone != null) stack.set(ModItemComponents.SPIRIT_STONE, new ItemStack(stone));
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        if (using) player.startUsingItem(InteractionHand.MAIN_HAND);
        return player;
    }

    private static ItemStackRenderState draw(LocalPlayer player, ItemDisplayContext context) {
        ItemStackRenderState state = new ItemStackRenderState();
        Minecraft.getInstance().getItemModelResolver().updateForTopItem(state, player.getMainHandItem(), context, player.level(), player, 0);
        return state;
    }

    private static List<String> models(ItemStackRenderState state) {
        // A layer with a special renderer is written as beam, and any other layer is written as
        // its model id.
        return state.layers().stream().map(l -> l.specialRenderer() != null ? "beam" : String.valueOf(l.model())).toList();
    }

    @Test void itemModelsFollowSkinStoneAndUse() {
        LocalPlayer green = player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.GREEN_SPIRIT_STONE, false);
        // With the green stone, the GUI picks the flat model while a third-person hand picks the
        // _in_hand model.
        assertEquals(List.of("engraved:item/engravium_greatsword_green"), models(draw(green, ItemDisplayContext.GUI)));
        assertEquals(List.of("engraved:item/engravium_greatsword_green_in_hand"), models(draw(green, ItemDisplayContext.THIRD_PERSON_RIGHT_HAND)));
        // The moriere skin swaps the engravium_greatsword prefix for greatsword_moriere and keeps
        // the stone colour. GROUND still picks the model that is not the in-hand one.
        green.getMainHandItem().set(ModItemComponents.GREATSWORD_SKIN_TYPE, ModSkins.MORIERE);
        assertEquals(List.of("engraved:item/greatsword_moriere_green_in_hand"), models(draw(green, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)));
        assertEquals(List.of("engraved:item/greatsword_moriere_green"), models(draw(green, ItemDisplayContext.GROUND)));

        LocalPlayer blue = player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.BLUE_SPIRIT_STONE, true);
        // While in use, the blue stone switches to the blocking model.
        assertEquals(List.of("engraved:item/engravium_greatsword_blue_blocking"), models(draw(blue, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)));

        LocalPlayer pink = player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.PINK_SPIRIT_STONE, true);
        // In the GUI, even while in use, only the plain pink model appears and there is no beam
        // layer.
        assertEquals(List.of("engraved:item/engravium_greatsword_pink"), models(draw(pink, ItemDisplayContext.GUI)));
        ItemStackRenderState held = draw(pink, ItemDisplayContext.FIRST_PERSON_RIGHT_HAND);
        // Held in first person while in use, the beaming model gains a second layer drawn by
        // PinkBeamRenderer.
        assertEquals(List.of("engraved:item/engravium_greatsword_pink_beaming", "beam"), models(held));
        assertInstanceOf(PinkBeamRenderer.class, held.layers().get(1).specialRenderer());

        SubmitNodeCollector collector = new SubmitNodeCollector();
        held.submit(new PoseStack(), collector, 0xF000F0, 0, 0);
        // Submitting the held state must produce exactly one geometry submit: the beam.
        assertEquals(1, collector.geometry.size());
        SubmitNodeCollector.GeometrySubmit beam = collector.geometry.get(0);
        assertSame(ModRendering.PINK_BEAM_LAYER, beam.renderType());
        // 28 segments times 10 faces times 2 draws times 4 vertices per face gives 2240 vertices.
        assertEquals(28 * 10 * 2 * 4, beam.vertices().size(), "28 segments of 10 faces, each drawn twice");
        SubmitNodeCollector.Vertex first = beam.vertices().get(0);
        assertTrue(first.position().equals(new Vector3f(-0.06F, 0.7F, 0.39F), 1e-5F), "right hand, first person, one step along the beam: " + first.position());
        // Alpha is 1 - 1/15 - 0.1, about 0.8333, and red must be 0.65 times that, about 0.5417.
        assertEquals(1 - 1 / 15F - 0.1F, first.color().w, 1e-5);
        assertEquals(0.65F * first.color().w, first.color().x, 1e-5);
    }

    /**
     * Pitches the player to 30, renders once so the model poses its arms, then reads the chosen
     * arm's x rotation.
     */
    private static float arm(LocalPlayer player, boolean left) {
        player.setXRot(30);
        AvatarRenderer renderer = new AvatarRenderer();
        renderer.submit(renderer.createRenderState(player, 0), new PoseStack(), new SubmitNodeCollector());
        return (left ? renderer.getModel().leftArm : renderer.getModel().rightArm).xRot;
    }

    @Test void armsFollowThePitchWhileBlockingOrBeaming() {
        // The raised arm's angle is the pitch minus 90 degrees, which is -60 degrees or about
        // -1.0472 radians, for both arms and both stones.
        float raised = (float) Math.toRadians(30 - 90);
        for (Item stone : List.of(ModItems.BLUE_SPIRIT_STONE, ModItems.PINK_SPIRIT_STONE)) {
            assertEquals(raised, arm(player(ModItems.ENGRAVIUM_GREATSWORD, stone, true), true), 1e-6);
            assertEquals(raised, arm(player(ModItems.ENGRAVIUM_GREATSWORD, stone, true), false), 1e-6);
        }
        // Not using with blue, or using with green, leaves the arm at 0.
        assertEquals(0, arm(player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.BLUE_SPIRIT_STONE, false), true));
        assertEquals(0, arm(player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.GREEN_SPIRIT_STONE, true), false));
    }

    /**
     * Sets the client's player, moves the mouse 10 on each axis and applies the movement. The
     * assertion requires yaw and pitch to end up equal, so one return value stands for both.
     */
    private static float turn(LocalPlayer player) {
        Minecraft.getInstance().player = player;
        MouseHandler mouse = new MouseHandler(Minecraft.getInstance());
        mouse.onMove(0, 10, 10);
        mouse.handleAccumulatedMovement();
        assertEquals(player.getYRot(), player.getXRot());
        return player.getYRot();
    }

    @Test void mouseTurnIsHalvedAndCappedWhileBeaming() {
        // While beaming with pink, a move that normally turns by 10 turns by only 3. Not using, or
        // using with blue, keeps the full 10.
        assertEquals(3, turn(player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.PINK_SPIRIT_STONE, true)));
        assertEquals(10, turn(player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.PINK_SPIRIT_STONE, false)));
        assertEquals(10, turn(player(ModItems.ENGRAVIUM_GREATSWORD, ModItems.BLUE_SPIRIT_STONE, true)));
    }

    /**
     * Starts a 12-tick auto spin attack with the held stack, renders the player, and returns the
     * texture bound to Sampler0 in each submitted model.
     */
    private static List<Identifier> spin(Item held, Item stone) {
        LocalPlayer player = player(held, stone, false);
        player.startAutoSpinAttack(12, 0, player.getMainHandItem());
        AvatarRenderer renderer = new AvatarRenderer();
        AvatarRenderState state = renderer.createRenderState(player, 0);
        assertTrue(state.isAutoSpinAttack);
        SubmitNodeCollector collector = new SubmitNodeCollector();
        renderer.submit(state, new PoseStack(), collector);
        return collector.models.stream().map(m -> m.renderType().setup().textures().get("Sampler0")).toList();
    }

    @Test void riptideBecomesTheFireDashForOrange() {
        // Only the orange stone swaps the spin effect for the fire dash texture, and it still
        // submits exactly one model.
        assertEquals(List.of(Engraved.id("textures/entity/fire_dash.png")), spin(ModItems.ENGRAVIUM_GREATSWORD, ModItems.ORANGE_SPIRIT_STONE));
        assertEquals(List.of(Identifier.withDefaultNamespace("textures/entity/trident_riptide.png")), spin(ModItems.ENGRAVIUM_GREATSWORD, ModItems.GREEN_SPIRIT_STONE), "other stones keep the vanilla effect");
        // An item that is not a greatsword, with no stone, keeps the vanilla riptide texture.
        assertEquals(List.of(Identifier.withDefaultNamespace("textures/entity/trident_riptide.png")), spin(Items.DIAMOND_SWORD, null));
    }

    /**
     * Extracts the particle's quads at partial tick 0 with a default camera.
     */
    private static List<QuadParticleRenderState.Quad> quads(Particle particle) {
        QuadParticleRenderState state = new QuadParticleRenderState();
        ((SingleQuadParticle) particle).extract(state, new Camera(), 0);
        return state.quads;
    }

    @Test void shockwaveGrowsFadesAndLiesFlatBothWays() {
        Minecraft minecraft = Minecraft.getInstance();
        minecraft.level = new ClientLevel(0);
        minecraft.level.addParticle(ModParticles.SHOCKWAVE, 1, 2, 3, 0, 0, 0);
        // The shockwave is taken as the last particle in the engine, the one just added.
        Particle shockwave = minecraft.particleEngine.particles.getLast();
        // Ten client ticks bring the particle to age 10.
        for (int i = 0; i < 10; i++) minecraft.tick();
        List<QuadParticleRenderState.Quad> quads = quads(shockwave);
        assertEquals(2, quads.size());
        // Each quad's rotation is applied to the unit z vector. A flat quad gives a vector
        // pointing straight up or down, and the two vectors must point opposite ways so the ring
        // shows from both above and below.
        Vector3f up = quads.get(0).rotation().transform(new Vector3f(0, 0, 1)), down = quads.get(1).rotation().transform(new Vector3f(0, 0, 1));
        assertEquals(1, Math.abs(up.y), 1e-5, "flat");
        assertEquals(-1, up.dot(down), 1e-5, "facing opposite ways");
        for (QuadParticleRenderState.Quad quad : quads) {
            assertEquals(1.5F, quad.size(), 1e-5, "halfway to 3 at age 10");
            // Alpha is still full at age 10, before the fade begins.
            assertEquals(1, quad.color().w);
            assertEquals(Engraved.id("shockwave"), quad.sprite().name());
        }
        minecraft.tick();
        // At age 11 the alpha is 1 - 1/10 = 0.9.
        assertEquals(0.9F, quads(shockwave).get(0).color().w, 1e-5, "fades over the last ten ticks");
        // Ticks 11 to 19 bring the total to 20, after which the particle must be dead and removed
        // from the engine.
        for (int i = 11; i < 20; i++) minecraft.tick();
        assertFalse(shockwave.isAlive());
        assertFalse(minecraft.particleEngine.particles.contains(shockwave));
    }
}
