// Stand-in for Minecraft's Entity: position, motion, rotation, fire and falling in a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity {
    private final EntityType<?> type;
    private final Level level;
    protected final RandomSource random;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float xRot, yRot;
    private int remainingFireTicks;
    private boolean shiftKeyDown, swimming;
    public boolean hurtMarked, needsSync;
    public double fallDistance;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        // Seeds from the level's random; Minecraft creates an unseeded source.
        this.random = RandomSource.create(level.getRandom().nextLong());
    }

    public EntityType<?> getType() { return type; }

    public Level level() { return level; }

    public RandomSource getRandom() { return random; }

    public boolean is(TagKey<EntityType<?>> tag) { return type.is(tag); }

    public LivingEntity asLivingEntity() { return null; }

    public double getX() { return position.x; }

    public double getY() { return position.y; }

    public double getZ() { return position.z; }

    public Vec3 position() { return position; }

    public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public AABB getBoundingBox() {
        double half = type.getWidth() / 2;
        return new AABB(position.x - half, position.y, position.z - half, position.x + half, position.y + type.getHeight(), position.z + half);
    }

    public Vec3 getDeltaMovement() { return deltaMovement; }

    public void push(double x, double y, double z) { deltaMovement = deltaMovement.add(x, y, z); }

    /** Moves by the given offset; landing on a block after a fall hurts by the fall distance. */
    public void move(Vec3 offset) {
        // No collision: the whole offset applies even into blocks, unlike Minecraft.
        setPos(position.x + offset.x, position.y + offset.y, position.z + offset.z);
        if (offset.y >= 0) return;
        if (level.getBlockState(BlockPos.containing(position.x, position.y - 1.0E-3, position.z)).isAir()) fallDistance -= offset.y;
        else if (fallDistance > 0) {
            causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            fallDistance = 0;
        }
    }

    public boolean causeFallDamage(double fallDistance, float multiplier, DamageSource source) { return false; }

    public float getXRot() { return xRot; }

    public float getYRot() { return yRot; }

    public void setXRot(float pitch) { xRot = Math.clamp(pitch, -90.0F, 90.0F); }

    public void setYRot(float yaw) { yRot = yaw; }

    /** Turns by the given yaw and pitch deltas. */
    public void turn(double yaw, double pitch) { setYRot(yRot + (float) yaw); setXRot(xRot + (float) pitch); }

    public Vec3 getViewVector(float partialTick) {
        // Uses the current rotation and ignores partialTick, where Minecraft interpolates.
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        return new Vec3(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    /**
     * Always 0.85 of height; players use 1.62 in Minecraft.
     */
    public float getEyeHeight() { return type.getHeight() * 0.85F; }

    public Vec3 getEyePosition(float partialTick) { return position.add(0, getEyeHeight(), 0); }

    /**
     * Always true here; Minecraft's is false once the entity is removed.
     */
    public boolean isAlive() { return true; }

    public boolean isOnFire() { return remainingFireTicks > 0; }

    public void setRemainingFireTicks(int ticks) { remainingFireTicks = ticks; }

    public void clearFire() { remainingFireTicks = 0; }

    public boolean isAlwaysTicking() { return false; }

    public boolean isShiftKeyDown() { return shiftKeyDown; }

    public void setShiftKeyDown(boolean sneaking) { shiftKeyDown = sneaking; }

    public void setSwimming(boolean swimming) { this.swimming = swimming; }

    public boolean isSpectator() { return false; }

    public DamageSources damageSources() { return level.damageSources(); }

    public boolean hurtServer(ServerLevel level, DamageSource source, float amount) { return false; }

    public ItemEntity spawnAtLocation(ServerLevel level, ItemLike item) {
        // No pickup delay or empty-stack check, unlike Minecraft.
        ItemEntity drop = new ItemEntity(level, getX(), getY(), getZ(), new ItemStack(item));
        level.addFreshEntity(drop);
        return drop;
    }

    public void tick() {
        // Counts down without burning; Minecraft also hurts burning entities.
        if (remainingFireTicks > 0) remainingFireTicks--;
    }
}
