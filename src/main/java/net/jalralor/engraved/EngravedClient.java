/*
 * Sets up the client side. It registers custom item model, special renderer and select-property
 * codecs under mod identifiers, along with particle providers. It also offers a built-in optional
 * resource pack. drawItemBarSteps draws a segmented charge bar under an item. The bar's length
 * comes from the local player's component bar values, and its colour and notch pattern depend on
 * which spirit stone the stack holds.
 */
package net.jalralor.engraved;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.resource.v1.ResourceLoader;
import net.fabricmc.fabric.api.resource.v1.pack.PackActivationType;
import net.fabricmc.loader.api.FabricLoader;
import net.jalralor.engraved.item.properties.SkinProperty;
import net.jalralor.engraved.item.properties.SpiritStoneProperty;
import net.jalralor.engraved.particle.ShockwaveParticle;
import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModItems;
import net.jalralor.engraved.registry.ModParticles;
import net.jalralor.engraved.registry.ModRendering;
import net.jalralor.engraved.util.EngravedComponent;
import net.jalralor.engraved.util.renderers.EngraviumBeamingSwordItemModel;
import net.jalralor.engraved.util.renderers.PinkBeamRenderer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.particle.AttackSweepParticle;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperties;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

public class EngravedClient implements ClientModInitializer {
	/**
	 * Display contexts where the item is shown outside a hand: inventory, on the ground, in a
	 * frame or on a shelf.
	 */
	public static final List<ItemDisplayContext> NON_IN_HAND = List.of(
		ItemDisplayContext.GUI, ItemDisplayContext.GROUND,
		ItemDisplayContext.FIXED, ItemDisplayContext.ON_SHELF
	);

	@Override
	public void onInitializeClient() {
		ModRendering.init();
		// Registering these codecs under mod identifiers lets item model JSON refer to these
		// renderer, model and property types by those names.
		SpecialModelRenderers.ID_MAPPER.put(Engraved.id("engravium_sword_beam"), PinkBeamRenderer.Unbaked.CODEC);
		ItemModels.ID_MAPPER.put(Engraved.id("engravium_greatsword_beaming"), EngraviumBeamingSwordItemModel.Unbaked.CODEC);
		SelectItemModelProperties.ID_MAPPER.put(Engraved.id("spirit_stone"), SpiritStoneProperty.TYPE);
		SelectItemModelProperties.ID_MAPPER.put(Engraved.id("skin"), SkinProperty.TYPE);

		//Particles
		ParticleProviderRegistry.getInstance().register(ModParticles.SHOCKWAVE, ShockwaveParticle.Factory::new);
		// The coloured sweep particles all reuse the vanilla attack sweep provider, so they behave
		// like the vanilla sweep and differ only in their registered particle type.
		ParticleProviderRegistry.getInstance().register(ModParticles.ENGRAVIUM_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.MORIERE_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.MOONLIGHT_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.INK_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.ENGRAVIUM_BLUE_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.ENGRAVIUM_GREEN_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.ENGRAVIUM_ORANGE_SWEEP, AttackSweepParticle.Provider::new);
		ParticleProviderRegistry.getInstance().register(ModParticles.ENGRAVIUM_PINK_SWEEP, AttackSweepParticle.Provider::new);

		// The pack is registered only if the mod container is found. NORMAL activation leaves it
		// off until the user enables it.
		FabricLoader.getInstance().getModContainer(Engraved.MOD_ID).ifPresent(modContainer ->
			ResourceLoader.registerBuiltinPack(Engraved.id("legacy"), modContainer, Component.literal("Legacy Greatsword"), PackActivationType.NORMAL));
	}

    /**
     * Draws a 13-pixel bar with its top-left corner 2 pixels right of and 13 pixels below the slot
     * origin at (x, y).
     */
    public static void drawItemBarSteps(ItemStack stack, int x, int y, GuiGraphicsExtractor drawContext) {
		int barX = x + 2;
		int barY = y + 13;
		// Each bar value maps onto 0 to 13 pixels, with 120 as a full bar. For example, 60 / 120 *
		// 13 = 6.5, which rounds to 7. Any value at or above 120 clamps to 13.
		int greenStep = Mth.clamp(Math.round(((float) EngravedComponent.get(Minecraft.getInstance().player).getGreenBar() / 120) * 13), 0, 13);
		int orangeStep = Mth.clamp(Math.round(((float) EngravedComponent.get(Minecraft.getInstance().player).getOrangeBar() / 120) * 13), 0, 13);
		int pinkStep = Mth.clamp(Math.round(((float) EngravedComponent.get(Minecraft.getInstance().player).getPinkBar() / 120) * 13), 0, 13);

		// Only the bar of the stone stored in the stack's component is drawn. A stack holding
		// another stone draws nothing.
		if (stack.get(ModItemComponents.SPIRIT_STONE).is(ModItems.GREEN_SPIRIT_STONE)) {
			// A black strip 2 pixels tall is drawn first. The coloured fill then covers only its
			// top row.
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + 13, barY + 2, ARGB.opaque(0));
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + greenStep, barY + 1, ARGB.opaque(stack.getBarColor()));
			// The dark notch at column 6 is drawn only once the fill reaches past it, so it marks
			// a division within the filled part.
			if (greenStep >= 7)
				drawContext.fill(RenderPipelines.GUI, barX + 6, barY, barX + 7, barY + 1, ARGB.color(53, 112, 13));
		} else if (stack.get(ModItemComponents.SPIRIT_STONE).is(ModItems.ORANGE_SPIRIT_STONE)) {
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + 13, barY + 2, ARGB.opaque(0));
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + orangeStep, barY + 1, ARGB.opaque(stack.getBarColor()));
			// The orange bar gets two notches, at columns 4 and 8. Each appears once the fill
			// passes it.
			if (orangeStep >= 5)
				drawContext.fill(RenderPipelines.GUI, barX + 4, barY, barX + 5, barY + 1, ARGB.color(124, 25, 28));
			if (orangeStep >= 9)
				drawContext.fill(RenderPipelines.GUI, barX + 8, barY, barX + 9, barY + 1, ARGB.color(124, 25, 28));
		} else if (stack.get(ModItemComponents.SPIRIT_STONE).is(ModItems.PINK_SPIRIT_STONE)) {
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + 13, barY + 2, ARGB.opaque(0));
			drawContext.fill(RenderPipelines.GUI, barX, barY, barX + pinkStep, barY + 1, ARGB.opaque(stack.getBarColor()));
			// The pink bar has a single notch, at column 3.
			if (pinkStep >= 4)
				drawContext.fill(RenderPipelines.GUI, barX + 3, barY, barX + 4, barY + 1, ARGB.color(108, 2, 28));
		}
    }
}
