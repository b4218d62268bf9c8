// Stand-in for Minecraft's ServerLevel: a server-side level that records the particles it sends and ticks blocks at random.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.ReloadableServerRegistries;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel extends Level {
    /** Every particle sent to clients, in order. */
    public final List<SentParticle> sentParticles = new ArrayList<>();

    private final ReloadableServerRegistries.Holder reloadableRegistries = new ReloadableServerRegistries.Holder(registryAccess());

    public ServerLevel(long seed) { super(false, seed); }

    /** The server's loot tables (the game reaches them through getServer()). */
    public ReloadableServerRegistries.Holder reloadableRegistries() { return reloadableRegistries; }

    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        sentParticles.add(new SentParticle(type, x, y, z, count));
        return (int) getAllEntities().stream().filter(e -> e instanceof net.minecraft.world.entity.player.Player).count();
    }

    /** A random tick at one position, as the chunk ticker gives one to randomly ticking blocks. */
    public void randomTick(BlockPos pos) {
        BlockState state = getBlockState(pos);
        if (state.isRandomlyTicking()) state.randomTick(this, pos, random);
    }

    public record SentParticle(ParticleOptions type, double x, double y, double z, int count) {}
}
