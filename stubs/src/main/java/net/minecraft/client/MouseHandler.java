// Stand-in for Minecraft's MouseHandler: gathers cursor movement and turns the player by it.
package net.minecraft.client;

public class MouseHandler {
    private final Minecraft minecraft;
    private double xpos, ypos, accumulatedDX, accumulatedDY;

    public MouseHandler(Minecraft minecraft) { this.minecraft = minecraft; }

    public void onMove(long window, double xpos, double ypos) {
        accumulatedDX += xpos - this.xpos;
        accumulatedDY += ypos - this.ypos;
        this.xpos = xpos;
        this.ypos = ypos;
    }

    /** Once a frame: the movement gathered since the last frame turns the player. */
    public void handleAccumulatedMovement() { turnPlayer(); }

    private void turnPlayer() {
        double dx = accumulatedDX, dy = accumulatedDY;
        accumulatedDX = accumulatedDY = 0;
        if (minecraft.player != null) minecraft.player.turn(dx, dy);
    }
}
