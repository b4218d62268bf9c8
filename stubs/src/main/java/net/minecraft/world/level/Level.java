// Stand-in for Minecraft's Level: blocks by position, entities, sounds played, ray casts and the level's registries.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public abstract class Level implements LevelReader, ScheduledTickAccess {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final boolean isClientSide;
    protected final RandomSource random;
    private final RegistryAccess registryAccess = BuiltInRegistries.access().add(DamageTypes.createRegistry()).add(Enchantments.createRegistry());
    private final DamageSources damageSources = new DamageSources(registryAccess);
    /** Every sound played in this level, in order. */
    public final List<PlayedSound> sounds = new ArrayList<>();

    protected Level(boolean isClientSide, long seed) { this.isClientSide = isClientSide; this.random = RandomSource.create(seed); }

    public boolean isClientSide() { return isClientSide; }

    public RandomSource getRandom() { return random; }

    public RegistryAccess registryAccess() { return registryAccess; }

    public DamageSources damageSources() { return damageSources; }

    @Override public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    /** Stores the state, then lets each neighbour update its shape against it. */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        // Flags are ignored: each call reshapes non-air neighbours, recursing on changes, unlike
        // Minecraft, where flags choose which updates happen.
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        for (Direction direction : Direction.values()) {
            BlockPos neighborPos = pos.relative(direction);
            BlockState neighbor = getBlockState(neighborPos);
            if (neighbor.isAir()) continue;
            BlockState updated = neighbor.updateShape(this, this, neighborPos, direction.getOpposite(), pos, state, random);
            if (!updated.equals(neighbor)) setBlock(neighborPos, updated, flags);
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    public boolean destroyBlock(BlockPos pos, boolean dropBlock) {
        BlockState state = getBlockState(pos);
        if (state.isAir()) return false;
        if (dropBlock) Block.dropResources(state, this, pos);
        // No break sound or particles are recorded, unlike Minecraft's destroyBlock, which sends a
        // break event.
        return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
    }

    /**
     * Always succeeds and keeps duplicates, where Minecraft's server level refuses an entity whose
     * UUID it already has.
     */
    public boolean addFreshEntity(Entity entity) { entities.add(entity); return true; }

    public List<Entity> getEntities(Entity except, AABB area, Predicate<? super Entity> predicate) {
        return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(area) && predicate.test(e)).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB area, Predicate<? super T> predicate) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.getBoundingBox().intersects(area) && predicate.test(e)).toList();
    }

    public List<Entity> getAllEntities() { return entities; }

    public void playSound(Entity except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
    }

    public void playSound(Entity except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    /** Only a client hears local sounds. */
    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}

    /** Walks the ray in small steps and stops at the first block that is not air. */
    public HitResult clip(ClipContext context) {
        // Ignores the context's block and fluid modes and block shapes: any non-air block stops
        // the ray, unlike Minecraft's shape ray cast.
        Vec3 delta = context.to().subtract(context.from());
        int steps = (int) Math.ceil(delta.length() / 0.05);
        for (int i = 0; i <= steps; i++) {
            Vec3 point = context.from().add(delta.scale(steps == 0 ? 0 : (double) i / steps));
            if (!getBlockState(BlockPos.containing(point.x, point.y, point.z)).isAir()) return new HitResult(point, HitResult.Type.BLOCK);
        }
        return new HitResult(context.to(), HitResult.Type.MISS);
    }

    public record PlayedSound(SoundEvent sound, double x, double y, double z, float volume, float pitch) {}
}
