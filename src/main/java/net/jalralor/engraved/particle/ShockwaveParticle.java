/*
 * Defines a client-side particle that lies flat on the ground, grows from a start size toward a
 * fixed maximum of 3 over 20 ticks and fades out after tick 10. Factory builds each particle with
 * a start size of 0 and passes on the shared sprite set. Each tick() resizes the quad, re-applies
 * its position and picks the sprite frame for the current age. extractRotatedQuad drops the
 * camera-facing rotation and submits the quad twice, once per face.
 */
package net.jalralor.engraved.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SingleQuadParticle;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.state.level.QuadParticleRenderState;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.util.RandomSource;

import org.joml.Quaternionf;

public class ShockwaveParticle extends SingleQuadParticle {
	private final float initialScale;
	private final float maxScale;
	private final SpriteSet spriteSet;
	/**
	 * Fixed orientation used in place of the camera rotation. The constructor sets it to -90
	 * degrees about X, which turns the upright quad onto the ground plane.
	 */
	private Quaternionf lockedRotation = null;

	protected ShockwaveParticle(ClientLevel clientWorld, double xCoord, double yCoord, double zCoord, SpriteSet spriteProvider, float scale, float scale2) {
		super(clientWorld, xCoord, yCoord, zCoord, spriteProvider.first());

		this.spriteSet = spriteProvider;
		this.initialScale = scale;
		this.maxScale = 3;

		this.friction = 0.0f;
		x = xCoord;
		y = yCoord;
		z = zCoord;
		quadSize *= 4.0f;
		// Twenty-tick life: tick() removes the particle on the first tick where age is no longer
		// below 20.
		lifetime = 20;

		rCol = 1.f;
		gCol = 1.f;
		bCol = 1.f;
		// Lay the quad flat on the ground
		lockedRotation = new Quaternionf().rotationXYZ((float) Math.toRadians(-90), 0, 0);
	}


	@Override
	protected void extractRotatedQuad(QuadParticleRenderState submittable, Camera camera, Quaternionf rotation, float tickProgress) {
		// The rotation passed in is ignored, so the ring stays flat from any viewing angle.
		Quaternionf frontRotation = lockedRotation != null ? lockedRotation : new Quaternionf();
		super.extractRotatedQuad(submittable, camera, frontRotation, tickProgress);
		// Second quad facing the other way so the shockwave is visible from both sides
		Quaternionf backRotation = lockedRotation != null ? new Quaternionf(lockedRotation).rotateY((float) Math.toRadians(180)) : new Quaternionf();
		super.extractRotatedQuad(submittable, camera, backRotation, tickProgress);
	}

	@Override
	public void tick() {
		super.tick();
		if (age < lifetime) {
			// Linear growth from initialScale to maxScale. With the factory's start of 0, age 10
			// gives 0 + (3 - 0) * 10 / 20 = 1.5.
			quadSize = initialScale + (maxScale - initialScale) * ((float) age / lifetime);
			// Re-applies the particle's current coordinates, which also rebuilds its bounding box
			// around them.
			setPos(this.x, this.y, this.z);
			// Picks the frame by age against lifetime, so the sprite animation runs once over the
			// 20 ticks.
			setSpriteFromAge(this.spriteSet);
		} else {
			remove();
		}
		// Fading starts only after the halfway point.
		if (10 < age) {
			fadeOut();
		}
	}

	private void fadeOut() {
		// Alpha drops by 0.1 per tick past age 10. Age 11 gives 0.9, age 15 gives 0.5 and age 20
		// gives 0.0.
		this.alpha = -0.1F * (age - 10) + 1.F;
	}

	public Layer getLayer() {
		// Translucent rendering lets the alpha from fadeOut blend instead of being cut off.
		return Layer.TRANSLUCENT;
	}

	@Environment(value = EnvType.CLIENT)
	public static class Factory implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet sprites;

		public Factory(SpriteSet spriteProvider) {
			this.sprites = spriteProvider;
		}

		@Override
		public Particle createParticle(SimpleParticleType defaultParticleType, ClientLevel clientWorld, double x, double y, double z, double velocityX, double velocityY, double velocityZ, RandomSource randomSource) {
			// The velocity arguments are not used, so the ring sits where it spawns and grows from
			// a point.
			return new ShockwaveParticle(clientWorld, x, y, z, this.sprites, 0f, 6f);
		}
	}
}
