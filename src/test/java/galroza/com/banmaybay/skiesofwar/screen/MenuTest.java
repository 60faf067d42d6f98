package galroza.com.banmaybay.skiesofwar.screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import galroza.com.banmaybay.skiesofwar.GameTestV2;
import galroza.com.banmaybay.skiesofwar.game.AssetsV2;
import galroza.com.banmaybay.skiesofwar.game.SettingGameV2;

public class MenuTest extends GameTestV2 {

    @Test
    public void startLoadsAssetsAndWritesDefaultsOnFirstRun() {
        assertNotNull(get(() -> AssetsV2.atlasMenu));
        assertEquals(3000, (int) get(SettingGameV2::getmoney));
        assertTrue(get(SettingGameV2::getVolume));
        assertTrue(get(() -> AssetsV2.mainMenu.isPlaying()));
    }
}
