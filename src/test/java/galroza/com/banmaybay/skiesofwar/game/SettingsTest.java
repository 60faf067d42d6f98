/*
 * Persistence tests of SettingGameV2 on the running game: each test changes settings on the game's
 * thread, calls reloadSettings to read the preferences file again, and checks what came back. All
 * tests in the class share one preferences file. For that reason the third test reads the current
 * map and money before it changes them.
 */
package galroza.com.banmaybay.skiesofwar.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import galroza.com.banmaybay.skiesofwar.GameTestV2;

/** Job 23 and the rules of SettingGameV2; a restart reads the saved preferences file again. */
public class SettingsTest extends GameTestV2 {

    @Test
    public void everythingSavedSurvivesARestart() {
        // Money is read after addMoney, so the check needs no knowledge of the balance before the
        // test.
        int money = get(() -> {
            SettingGameV2.addMoney(1234);
            SettingGameV2.addMap(47);
            SettingGameV2.addStar(47, 2);
            SettingGameV2.addDamage(3);
            SettingGameV2.addDamage(3);
            SettingGameV2.addHealth(3);
            SettingGameV2.addTime(4);
            SettingGameV2.addplayer(3);
            SettingGameV2.setVolume(false);
            SettingGameV2.setVibrate(false);
            SettingGameV2.setNhanxu(5);
            return SettingGameV2.getmoney();
        });
        reloadSettings();
        assertEquals(money, (int) get(SettingGameV2::getmoney));
        assertEquals(47, (int) get(SettingGameV2::getMap));
        assertEquals(2, (int) get(() -> SettingGameV2.getStar(47)));
        // getDamage(3) reads 2 after two addDamage(3) calls, getTime(3) was never raised and reads
        // 0, and getTime(4) reads 1.
        assertEquals("2 1 0 1 3", get(() -> SettingGameV2.getDamage(3) + " " + SettingGameV2.getHealth(3) + " "
                + SettingGameV2.getTime(3) + " " + SettingGameV2.getTime(4) + " " + SettingGameV2.getplayer()));
        assertFalse(get(() -> SettingGameV2.getVolume() || SettingGameV2.getVibrate()));
        assertTrue(get(() -> SettingGameV2.getNhanxu(5) && !SettingGameV2.getNhanxu(4)));
    }

    @Test
    public void defaultsAreWrittenOnlyWhenACoreKeyIsMissingAndKeepStarsAndUpgrades() {
        run(() -> {
            SettingGameV2.addMoney(500);
            SettingGameV2.addMap(15);
            SettingGameV2.setVolume(false);
            SettingGameV2.addStar(8, 2);
            SettingGameV2.addHealth(2);
            // Removing removeADS is what makes the reload write defaults: money goes back to 3000,
            // the map to 0, sound and vibration on, and plane 1.
            SettingGameV2.pref.remove("removeADS");
            SettingGameV2.pref.flush();
        });
        reloadSettings();
        assertEquals(3000, (int) get(SettingGameV2::getmoney));
        assertEquals(0, (int) get(SettingGameV2::getMap));
        assertTrue(get(() -> SettingGameV2.getVolume() && SettingGameV2.getVibrate() && SettingGameV2.getplayer() == 1));
        // Stars and upgrades are not among the keys that are reset, so map 8's two stars and the
        // single addHealth(2) survive.
        assertEquals(2, (int) get(() -> SettingGameV2.getStar(8)));
        assertEquals(1, (int) get(() -> SettingGameV2.getHealth(2)));
    }

    @Test
    public void starKeepsItsBestMapProgressOnlyGrowsAndMoneyMayGoBelowZero() {
        // The map is taken relative to the current one because earlier tests in the class may have
        // raised it.
        int map = get(() -> SettingGameV2.getMap() + 5);
        run(() -> {
            // A lower star count does not replace a higher one, and a lower map does not lower
            // progress.
            SettingGameV2.addStar(33, 3);
            SettingGameV2.addStar(33, 1);
            SettingGameV2.addMap(map);
            SettingGameV2.addMap(map - 3);
            // Subtracting the balance plus 500 leaves exactly -500, whatever the balance was.
            SettingGameV2.addMoney(-SettingGameV2.getmoney() - 500);
        });
        reloadSettings();
        assertEquals(3, (int) get(() -> SettingGameV2.getStar(33)));
        assertEquals(map, (int) get(SettingGameV2::getMap));
        assertEquals(-500, (int) get(SettingGameV2::getmoney));
    }
}
