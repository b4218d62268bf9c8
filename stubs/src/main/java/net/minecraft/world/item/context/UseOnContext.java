// Stand-in for Minecraft's UseOnContext: a held stack used on a block face.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockPos pos;
    private final Direction face;

    public UseOnContext(Player player, InteractionHand hand, BlockPos pos, Direction face) { this.player = player; this.hand = hand; this.pos = pos; this.face = face; }

    public Player getPlayer() { return player; }

    public InteractionHand getHand() { return hand; }

    /**
     * The level is read from the player, so a null player fails here, while Minecraft stores the
     * level itself.
     */
    public Level getLevel() { return player.level(); }

    public BlockPos getClickedPos() { return pos; }

    public Direction getClickedFace() { return face; }

    public ItemStack getItemInHand() { return player.getItemInHand(hand); }
}
