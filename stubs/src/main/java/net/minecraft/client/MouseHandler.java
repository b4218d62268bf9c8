// Stand-in for Minecraft's MouseHandler: turns the player by cursor movement.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos, ypos, dx, dy;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }
    public void onMove(long window, double x, double y) { dx += x - xpos; dy += y - ypos; xpos = x; ypos = y; }
    public void handleAccumulatedMovement() { turnPlayer(); }

    private void turnPlayer() {
        // The raw cursor deltas reach turn, while Minecraft first scales them by the mouse
        // sensitivity.
        if (minecraft.player != null) minecraft.player.turn(dx, dy);
        dx = dy = 0;
    }
}
