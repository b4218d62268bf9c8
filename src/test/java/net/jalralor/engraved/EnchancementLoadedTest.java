package net.jalralor.engraved;

import static org.junit.jupiter.api.Assertions.*;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.impl.launch.StandInMain;
import org.junit.jupiter.api.Test;

/** With the mod `enchancement` loaded (its own Surefire run): no enchantment, no Sharpness in the beam. */
class EnchancementLoadedTest {
    @Test void withEnchancement() {
        StandInMain.boot();
        assertTrue(FabricLoader.getInstance().isModLoaded("enchancement"));
        assertFalse(EnchancementTest.acceptsSharpness());
        assertEquals(3.5F, EnchancementTest.beamDamage(2), 1.0E-4);
    }
}
