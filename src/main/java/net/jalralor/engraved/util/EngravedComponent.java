/*
 * Tracks three per-player meter values that refill over time and are saved with the player. The
 * setters store a value and then ask the component registry to sync it to clients. tick raises
 * each bar toward a cap of 120, but only while the player is not using the engravium greatsword.
 * readData and writeData store the bars under the same keys.
 */
package net.jalralor.engraved.util;

import net.jalralor.engraved.registry.ModCCARegistry;
import net.jalralor.engraved.registry.ModItems;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;
import org.ladysnake.cca.api.v3.component.tick.CommonTickingComponent;

public class EngravedComponent implements AutoSyncedComponent, CommonTickingComponent {
    public Player player;
    private float orangeBar = 0.0f;
    private float greenBar = 0.0f;
    private float pinkBar = 0.0f;

    public EngravedComponent(Player player) {
        this.player = player;
    }

    /**
     * Looks up the instance attached to this player through the registered component key.
     */
    public static EngravedComponent get(Player player) {
        return ModCCARegistry.ENGRAVED_COMPONENT.get(player);
    }

    public float getOrangeBar() {
        return orangeBar;
    }

    public float getGreenBar() {
        return greenBar;
    }

    public float getPinkBar() {
        return pinkBar;
    }

    /**
     * No clamping happens here. A value above 120 is kept until a tick outside greatsword use sets
     * it back to 120.
     */
    public void setOrangeBar(float orangeBar) {
        this.orangeBar = orangeBar;
        ModCCARegistry.ENGRAVED_COMPONENT.sync(this.player);
    }

    public void setGreenBar(float greenBar) {
        this.greenBar = greenBar;
        ModCCARegistry.ENGRAVED_COMPONENT.sync(this.player);
    }

    public void setPinkBar(float pinkBar) {
        this.pinkBar = pinkBar;
        ModCCARegistry.ENGRAVED_COMPONENT.sync(this.player);
    }

    @Override
    public void tick() {
        // The bars refill at different rates per tick: orange 0.25, green 0.15 and pink 0.1. From
        // 0, orange fills in 480 ticks, green in about 800 and pink in about 1200. A bar just
        // below 120 can overshoot by up to one step for a single tick, until the else branch
        // clamps it to 120.
        if (!this.player.getUseItem().is(ModItems.ENGRAVIUM_GREATSWORD)) {
            if (orangeBar < 120.0f) orangeBar += 0.25f;
            else orangeBar = 120.0f;
            if (pinkBar < 120.0f) pinkBar +=  0.1f;
            else pinkBar = 120.0f;
            if (greenBar < 120.0f) greenBar +=  0.15f;
            else greenBar = 120.0f;
        }
    }

    @Override
    public void readData(ValueInput readView) {
        // Missing keys read as 0, so data saved without these fields starts with empty bars.
        orangeBar = readView.getFloatOr("orange_bar", 0.0f);
        greenBar = readView.getFloatOr("green_bar", 0.0f);
        pinkBar = readView.getFloatOr("pink_bar", 0.0f);
    }

    @Override
    public void writeData(ValueOutput writeView) {
        writeView.putFloat("orange_bar", orangeBar);
        writeView.putFloat("green_bar", greenBar);
        writeView.putFloat("pink_bar", pinkBar);
    }
}
