/*
 * Greatsword skins are entries of a mod registry, which gives them a name codec for saving, a
 * network codec for syncing, and registry-derived model ids and translation keys. Stacks carry a
 * skin in an item component, and get falls back to DEFAULT when that component is absent.
 */
package net.jalralor.engraved.item.misc;

import com.mojang.serialization.Codec;

import java.util.Optional;

import net.jalralor.engraved.registry.ModItemComponents;
import net.jalralor.engraved.registry.ModParticles;
import net.jalralor.engraved.registry.ModRegistries;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.Nullable;

public interface GreatswordSkinType {
    Codec<GreatswordSkinType> CODEC = ModRegistries.GREATSWORD_SKIN_TYPE.byNameCodec();
	StreamCodec<RegistryFriendlyByteBuf, GreatswordSkinType> STREAM_CODEC = ByteBufCodecs.registry(ModRegistries.GREATSWORD_SKIN_TYPE_KEY);

	GreatswordSkinType DEFAULT = new SingleSweepSkinType(-1, ModParticles.ENGRAVIUM_SWEEP);

	int getNameColor(ItemStack stack);

	ParticleOptions getSweepParticle(ItemStack stack);

	default Identifier getModelId() {
		// Prefixes the path of this skin's registry key, so the key ns:x yields the model id
		// ns:greatsword_x.
		return ModRegistries.GREATSWORD_SKIN_TYPE.getKey(this).withPrefix("greatsword_");
	}

	default String getTranslationKey() {
		// For the key ns:x this yields greatsword_skin_type.ns.x.
		return ModRegistries.GREATSWORD_SKIN_TYPE.getKey(this).toLanguageKey("greatsword_skin_type");
	}

	static @Nullable GreatswordSkinType getNullable(ItemStack stack) {
		return stack.get(ModItemComponents.GREATSWORD_SKIN_TYPE);
	}

	static GreatswordSkinType get(ItemStack stack) {
		return stack.getOrDefault(ModItemComponents.GREATSWORD_SKIN_TYPE, DEFAULT);
	}

	/**
	 * Looks up the entry one registry id past the current skin, so id 2 leads to id 3. When there
	 * is no such entry and the current skin is set, it returns null; only a null current skin
	 * falls back to the entry at id 0.
	 */
	static @Nullable GreatswordSkinType getNext(ItemStack stack) {
		GreatswordSkinType skinType = get(stack);
		int index = ModRegistries.GREATSWORD_SKIN_TYPE.getId(skinType);

		Optional<Holder.Reference<GreatswordSkinType>> optional = ModRegistries.GREATSWORD_SKIN_TYPE.get(index + 1);

		if (optional.isPresent()) {
			skinType = optional.get().value();
		} else {
			if (skinType != null) {
				return null;
			}

			Optional<Holder.Reference<GreatswordSkinType>> first = ModRegistries.GREATSWORD_SKIN_TYPE.get(0);

			if (first.isPresent()) {
				skinType = first.get().value();
			}
		}

		return skinType;
	}
}
